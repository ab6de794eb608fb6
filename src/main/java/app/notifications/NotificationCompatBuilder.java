package app.notifications;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of a layout with a root and three child views. variant tells which layout it
 * holds: 3 is the quick setting row (icon, switch, name), 4 the map card, built from (fullscreen
 * button, reset button, map view): its source is the reset button and its target the fullscreen
 * button, as AirQualityMapPage and AirQualityClickListener read them.
 */
public final class NotificationCompatBuilder implements ViewBinding {
    public final View owner;
    public final View source;
    public final View target;
    public final View extras;
    public final int variant;

    public NotificationCompatBuilder(View owner, View source, View target, View extras, int variant) {
        this.owner = owner;
        this.source = variant == 4 ? target : source;
        this.target = variant == 4 ? source : target;
        this.extras = extras;
        this.variant = variant;
    }

    @Override
    public View getRoot() {
        return owner;
    }
}
