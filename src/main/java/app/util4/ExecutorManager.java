/*
 * Holds three executors and an ExecutorHelper, all created on the first getInstance call: one
 * single worker thread, a fixed pool of three, and a scheduled pool of ten core threads that
 * rejects tasks by throwing. NamedThreadFactory names their threads with the prefixes single,
 * fixed and sc.
 */
package app.util4;

import app.executor.ExecutorHelper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * 线程池管理类
 */
public final class ExecutorManager {

    public static final Object lock = new Object();

    public static ExecutorManager instance = null;

    public final ExecutorService singleExecutor;
    public final ExecutorService fixedExecutor;
    public final ScheduledThreadPoolExecutor mScheduledExecutor; //定时任务
    public final ExecutorHelper helper;



    public static ExecutorManager getInstance() {
        // The lock is taken only while no instance exists, and the inner null check stops two
        // racing first callers from both constructing one.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ExecutorManager();
                }
            }
        }
        return instance;
    }


    public ExecutorManager() {
        singleExecutor =  Executors.newSingleThreadExecutor(new NamedThreadFactory("single"));
        fixedExecutor = Executors.newFixedThreadPool(3,new NamedThreadFactory("fixed"));
        helper = new ExecutorHelper();
        //定时任务
        mScheduledExecutor = new ScheduledThreadPoolExecutor(10,new NamedThreadFactory("sc"),new ThreadPoolExecutor.AbortPolicy());

    }

}
