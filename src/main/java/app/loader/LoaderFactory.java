/*
 * Creates a Loader for a request id, wrapping the id in a RequestKey and pairing it with the given
 * ApiLoader. Every Loader gets the same static StatisticsManager, built once with 10, and the
 * fixed arguments 22 and false.
 */
package app.loader;

import app.request.RequestKey;

import app.weather.ui2.Loader;

import app.statistics.StatisticsManager;

public abstract class LoaderFactory {
    public static final StatisticsManager pool=new StatisticsManager(10);

    public static Loader createLoader(int requestId, ApiLoader apiLoader) {
        return new Loader(new RequestKey(requestId), apiLoader, pool, 22, false);
    }
}
