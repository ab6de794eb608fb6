/*
 * Exposes one shared ViewPool, built with argument 1 when the class loads.
 */
package app.support;

import app.pool.ViewPool;

public abstract class ConfigHolder {

  public static final ViewPool instance = new ViewPool(1);
}
