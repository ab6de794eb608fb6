package adslot;

import android.view.View;

/**
 * One ad placement of an AdSlotRegistry: the slot number (as AdsManager numbers them: 200, 202,
 * 206 banners, 302 native) and the container view the ad is shown in. Releasing the registry
 * only visits the slots; the ads themselves are destroyed by their views.
 */
public final class AdSlot {
    public final int slot;
    public final View container;

    public AdSlot(int slot, View container) {
        this.slot = slot;
        this.container = container;
    }
}
