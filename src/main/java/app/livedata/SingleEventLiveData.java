/*
 * Wraps each observer in a SingleEventObserver that shares the pending flag, so a value set once
 * reaches at most one observer, once. Later replays of the same value, such as when an observer
 * becomes active again, are dropped.
 */
package app.livedata;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * LiveData that delivers each set value only once.
 */
public final class SingleEventLiveData extends MutableLiveData {
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public final void observe(LifecycleOwner lifecycleOwner, Observer observer) {
        if (hasActiveObservers()) {
            Log.w("b", "Multiple observers registered but only one will be notified of changes.");
        }
        super.observe(lifecycleOwner, new SingleEventObserver(this, observer));
    }

    @Override
    public final void setValue(Object data) {
        pending.set(true);
        super.setValue(data);
    }
}
