/*
 * Keeps a SparseArray of entries whose value type depends on kind, and on release walks every
 * value, casting it to ReleasableEntry when kind is 0 and to ReleasableResource for any other
 * kind.
 */
package app.cache;

import android.util.SparseArray;

import app.release.ReleasableEntry;
import app.resource.ReleasableResource;
import resource.Releasable;

public final class CacheReleaser implements Releasable {
    /**
     * 0 selects ReleasableEntry values in release; every other value selects ReleasableResource.
     */
    public final int kind;
    public final SparseArray entries;

    public CacheReleaser(int kind) {
        this.kind = kind;
        // Both branches create the same empty SparseArray, so kind only changes what release
        // expects.
        switch (kind) {
            case 1:
                this.entries = new SparseArray();
                return;
            default:
                this.entries = new SparseArray();
                return;
        }
    }

    @Override // resource.Releasable
    public final void release() {
        switch (this.kind) {
            case 0:
                SparseArray entries = this.entries;
                // Each value is cast in index order; a value of another type throws
                // ClassCastException and a null value throws NullPointerException from getClass,
                // ending the walk.
                for (int index = 0; index < entries.size(); ++index) {
                    ((ReleasableEntry) entries.valueAt(index)).getClass();
                }
                break;
            default:
                SparseArray entries2 = this.entries;
                for (int index = 0; index < entries2.size(); ++index) {
                    ((ReleasableResource) entries2.valueAt(index)).getClass();
                }
                break;
        }
    }
}
