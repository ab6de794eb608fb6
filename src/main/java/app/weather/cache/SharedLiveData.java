/*
 * Holds one process-wide MutableLiveData in a static field, so no instance is needed.
 */
package app.weather.cache;

import androidx.lifecycle.MutableLiveData;

public abstract class SharedLiveData {
    public static final MutableLiveData liveData = new MutableLiveData();
}
