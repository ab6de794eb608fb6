package uihelper;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.maps.MapView;

/**
 * Forwards a lifecycle's events to a MapView (onCreate, onStart, onResume, ...), as the Maps SDK
 * asks of every MapView. Attached once; lifecycle is null until then.
 */
public final class MapLifecycleHelper implements LifecycleEventObserver {
    public final String tag = "MapLifecycleHelper";
    public final MapView mapView;
    public Lifecycle lifecycle;

    public MapLifecycleHelper(MapView mapView) {
        this.mapView = mapView;
    }

    public final void attach(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        lifecycle.addObserver(this);
    }

    public final void bindLifecycle(Lifecycle lifecycle) {
        attach(lifecycle);
    }

    public final void observe(Lifecycle lifecycle) {
        attach(lifecycle);
    }

    public final void detach() {
        if (lifecycle != null) {
            lifecycle.removeObserver(this);
            lifecycle = null;
        }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        switch (event) {
            case ON_CREATE:
                mapView.onCreate(new Bundle());
                break;
            case ON_START:
                mapView.onStart();
                break;
            case ON_RESUME:
                mapView.onResume();
                break;
            case ON_PAUSE:
                mapView.onPause();
                break;
            case ON_STOP:
                mapView.onStop();
                break;
            case ON_DESTROY:
                mapView.onDestroy();
                detach();
                break;
            default:
                break;
        }
    }
}
