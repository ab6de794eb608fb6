package app.typhoon;

import app.dispatch.TaskRunnable;

import com.fenvaro.common.component.widgets.typhoon.TyphoonViewMap;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

/**
 * Waits for the typhoon map's GoogleMap; when it is ready, TaskRunnable kind 26 initialises the
 * view with it and options (the typhoons to draw), unless the view was released meanwhile.
 */
public final class MapReadyTask implements OnMapReadyCallback {
    public final TyphoonViewMap view;
    public final Object options;

    public MapReadyTask(TyphoonViewMap view, Object options) {
        this.view = view;
        this.options = options;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        new TaskRunnable(26, this, googleMap).run();
    }
}
