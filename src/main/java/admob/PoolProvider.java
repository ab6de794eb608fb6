/*
 * Registry whose create returns one static CacheReleaser for type 4, seeded with a CacheEntry
 * under key 500, and otherwise looks the type up in the inherited instances.
 */
package admob;

import app.cache.CacheEntry;
import app.cache.CacheReleaser;
import resource.Releasable;
import ui.factory.ViewFactoryRegistry;

public final class PoolProvider extends ViewFactoryRegistry {
    public static final CacheReleaser sharedCache;

    static {
        CacheReleaser releasable = new CacheReleaser(0);
        CacheEntry entry = new CacheEntry();
        releasable.entries.put(500, entry);

        sharedCache = releasable;
    }

    @Override
    public final Releasable create(int type) {
        // Type 4 bypasses instances, so every caller gets the same releaser; other types pass null
        // as the lookup fallback.
        return type == 4 ? sharedCache : (Releasable) instances.get(type, null);
    }
}
