package fenvaro.lib.weather.ui_helper.google_map;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;

import uihelper.MapLifecycleHelper;

/**
 * A Google MapView with a progress bar over it until the map is ready; lifecycleHelper passes the
 * screen's lifecycle on to the map view.
 */
public class _GmsMapView extends FrameLayout {
    public final MapView googleMapView;
    /** The same MapView as googleMapView. */
    public final MapView mapView;
    public final ProgressBar progressBar;
    public final MapLifecycleHelper lifecycleHelper;

    public _GmsMapView(Context context) {
        this(context, null);
    }

    public _GmsMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        googleMapView = new MapView(context);
        addView(googleMapView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mapView = googleMapView;
        progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        lifecycleHelper = new MapLifecycleHelper(googleMapView);
        // The progress bar goes once the map has come.
        googleMapView.getMapAsync((GoogleMap map) -> progressBar.setVisibility(GONE));
    }

    /** Dark pages get a dark progress bar, light pages a white one. */
    public void setProgressBarDark(boolean dark) {
        progressBar.getIndeterminateDrawable().setColorFilter(dark ? Color.DKGRAY : Color.WHITE, PorterDuff.Mode.SRC_IN);
    }
}
