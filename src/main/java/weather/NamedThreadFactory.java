/*
 * ThreadFactory that names its threads with a per-factory prefix plus a running counter and forces
 * normal, non-daemon settings on each one. The constructor picks the prefix from kind: 1 gives
 * WeatherUIApi, 2 gives WeatherDataApi, and 0 or any other value gives WeatherRemoteApi. newThread
 * then builds the thread in the group chosen at construction, resets daemon status and priority,
 * and logs its name under a tag picked by kind.
 */
package weather;

import android.os.Handler;
import android.util.Log;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;


public final class NamedThreadFactory implements ThreadFactory {
   public final int kind;
   /**
    * The counter starts at 1 and is advanced atomically, so concurrent newThread calls on one
    * factory never share a number: the first thread of a kind-0 factory is
    * WeatherRemoteApi-thread-1, the next is -2.
    */
   public final AtomicInteger threadCounter;
   public final ThreadGroup group;
   public final String namePrefix;

   public NamedThreadFactory(int kind) {
      this.kind = kind;
      switch (kind) {
      case 1: {
         this.threadCounter = new AtomicInteger(1);
         SecurityManager securityManager = System.getSecurityManager();
         ThreadGroup threadGroup;
         // With a SecurityManager installed, its thread group is used; otherwise threads join the
         // group of whichever thread constructed the factory, fixed once here.
         if (securityManager != null) {
            threadGroup = securityManager.getThreadGroup();
         } else {
            threadGroup = Thread.currentThread().getThreadGroup();
         }

         this.group = threadGroup;
         this.namePrefix = "WeatherUIApi-thread-";
         return;
      }
      case 2: {
         this.threadCounter = new AtomicInteger(1);
         SecurityManager securityManager = System.getSecurityManager();
         ThreadGroup threadGroup;
         if (securityManager != null) {
            threadGroup = securityManager.getThreadGroup();
         } else {
            threadGroup = Thread.currentThread().getThreadGroup();
         }

         this.group = threadGroup;
         this.namePrefix = "WeatherDataApi-thread-";
         return;
      }
      default: {
         this.threadCounter = new AtomicInteger(1);
         SecurityManager securityManager = System.getSecurityManager();
         ThreadGroup threadGroup;
         if (securityManager != null) {
            threadGroup = securityManager.getThreadGroup();
         } else {
            threadGroup = Thread.currentThread().getThreadGroup();
         }

         this.group = threadGroup;
         this.namePrefix = "WeatherRemoteApi-thread-";
         return;
      }
      }
   }

   @Override
   public final Thread newThread(Runnable runnable) {
      switch(this.kind) {
      case 0: {
         String name = this.namePrefix + this.threadCounter.getAndIncrement();
         ThreadGroup threadGroup = this.group;
         // A stack size of 0 leaves the choice to the platform.
         Thread thread = new Thread(threadGroup, runnable, name, 0L);
         // A new Thread copies daemon status and priority from the thread calling newThread, so
         // both are reset: every thread made here is non-daemon at priority 5,
         // Thread.NORM_PRIORITY, whatever thread triggered its creation.
         if (thread.isDaemon()) {
            thread.setDaemon(false);
         }

         if (thread.getPriority() != 5) {
            thread.setPriority(5);
         }

         Handler mainHandler = ThreadPools.mainHandler;
         Log.d("d", "newThread: " + thread.getName());
         return thread;
      }
      case 1: {
         String name = this.namePrefix + this.threadCounter.getAndIncrement();
         ThreadGroup threadGroup = this.group;
         Thread thread = new Thread(threadGroup, runnable, name, 0L);
         if (thread.isDaemon()) {
            thread.setDaemon(false);
         }

         if (thread.getPriority() != 5) {
            thread.setPriority(5);
         }

         // Kind 1 logs under the weatherui tag and any other kind under the weatherdata tag,
         // matching the prefixes from the constructor.
         Handler mainHandler = ThreadPools.mainHandler;
         // Tags differ per kind: 0 logs under d, 1 under c, and any other kind under a.
         Log.d("c", "newThread: " + thread.getName());
         return thread;
      }
      default: {
         String name = this.namePrefix + this.threadCounter.getAndIncrement();
         ThreadGroup threadGroup = this.group;
         Thread thread = new Thread(threadGroup, runnable, name, 0L);
         if (thread.isDaemon()) {
            thread.setDaemon(false);
         }

         if (thread.getPriority() != 5) {
            thread.setPriority(5);
         }

         Handler mainHandler = ThreadPools.mainHandler;
         Log.d("a", "newThread: " + thread.getName());
         return thread;
      }
      }
   }
}
