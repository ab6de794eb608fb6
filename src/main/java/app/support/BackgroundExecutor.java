/*
 * Shares one single-thread executor, so submitted background tasks run one at a time, in order.
 */
package app.support;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class BackgroundExecutor {

  public static final ExecutorService executor = Executors.newSingleThreadExecutor();

}
