/*
 * Static state shared across the app: a concurrent map cache, a copy-on-write listener list and a
 * default request with id 0.
 */
package app.weather.cache;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class WeatherCaches {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();
    public static final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public static final ForecastRequest defaultRequest = new ForecastRequest(0);
}
