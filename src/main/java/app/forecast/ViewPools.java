/*
 * Holds one static ViewPool shared by every reader of viewPool.
 */
package app.forecast;

import app.pool.ViewPool;

public abstract class ViewPools {
    public static final ViewPool viewPool=new ViewPool();
}
