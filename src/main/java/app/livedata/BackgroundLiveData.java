package app.livedata;

import androidx.lifecycle.MutableLiveData;

/**
 * The drawable resource of the current weather background, for screens that match their own
 * background to the main screen's.
 */
public final class BackgroundLiveData {
    public static final MutableLiveData<Integer> backgroundRes = new MutableLiveData<>();
}
