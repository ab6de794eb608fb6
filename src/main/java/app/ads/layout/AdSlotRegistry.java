/*
 * Keeps ad slots in a SparseArray keyed by int and, as a Releasable, visits each stored value on
 * release, casting every value to AdSlot.
 */
package app.ads.layout;

import android.util.SparseArray;

import adslot.AdSlot;
import resource.Releasable;

public final class AdSlotRegistry implements Releasable {
    public final SparseArray adSlots = new SparseArray<>();

    @Override // resource.Releasable
    public final void release() {
        SparseArray sparseArray = this.adSlots;
        int size = sparseArray.size();
        for (int i10 = 0; i10 < size; i10++) {
            ((AdSlot) sparseArray.valueAt(i10)).getClass();
        }
    }
}
