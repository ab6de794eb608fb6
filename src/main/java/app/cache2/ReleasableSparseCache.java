/*
 * Keeps cache entries in a SparseArray keyed by int. release walks every stored value, casts it to
 * WeatherCardView, marks it inactive and drops its content.
 */
package app.cache2;

import android.util.SparseArray;

import cache.CacheEntry;

import resource.Releasable;

public final class ReleasableSparseCache implements Releasable {

    public final SparseArray entries = new SparseArray<>();

    @Override
    public void release() {
        SparseArray data = entries;
        int size = data.size();
        for (int i = 0; i < size; i++) {
            CacheEntry card = (CacheEntry) data.valueAt(i);
            ((WeatherCardView) card).active = false;
            ((WeatherCardView) card).content = null;
        }
    }
}
