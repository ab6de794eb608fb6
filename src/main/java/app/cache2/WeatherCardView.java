package app.cache2;

import cache.CacheEntry;

/**
 * A cached card: active while shown, content the data it shows. Released cards are inactive and
 * empty.
 */
public class WeatherCardView implements CacheEntry {
    public boolean active;
    public Object content;
}
