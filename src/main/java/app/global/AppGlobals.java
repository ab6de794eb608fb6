package app.global;

import weather.ThreadPools;

/**
 * The app's shared thread pools: work (inflating views ahead) goes to executor, waiting on it to
 * singleExecutor.
 */
public final class AppGlobals {
    public static final ThreadPools executors = new ThreadPools();
}
