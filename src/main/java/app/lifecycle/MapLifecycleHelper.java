package app.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Follows a screen's lifecycle for a page whose web or map view must be resumed, paused and freed
 * with it; the subclass says what each event does.
 */
public abstract class MapLifecycleHelper implements LifecycleEventObserver {
    public Lifecycle lifecycle;

    public final void bindLifecycle(Lifecycle lifecycle) {
        if (this.lifecycle != null) {
            this.lifecycle.removeObserver(this);
        }
        this.lifecycle = lifecycle;
        lifecycle.addObserver(this);
    }

    public final void attach(LifecycleOwner owner) {
        bindLifecycle(owner.getLifecycle());
    }

    @Override
    public final void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        onEvent(event);
        if (event == Lifecycle.Event.ON_DESTROY) {
            lifecycle.removeObserver(this);
            lifecycle = null;
        }
    }

    public abstract void onEvent(Lifecycle.Event event);
}
