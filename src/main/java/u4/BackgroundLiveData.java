package u4;

import androidx.lifecycle.MutableLiveData;

/** The main screen's current weather background drawable. */
public final class BackgroundLiveData {
    public static final MutableLiveData<Integer> liveData = new MutableLiveData<>();

    private BackgroundLiveData() {
    }
}
