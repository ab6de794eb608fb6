package callback;

import androidx.activity.result.ActivityResultCallback;

import app.ui.location.BaseBindingFragment;

import java.util.Map;

/**
 * One of the app's merged lambda classes for activity results: action picks what is done with
 * target.
 * 19: the location permissions asked by a map fragment (BaseBindingFragment); when either is
 * granted, the fragment starts locating.
 */
public final class ResultCallbackDispatcher implements ActivityResultCallback<Map<String, Boolean>> {
    public final Object target;
    public final int action;

    public ResultCallbackDispatcher(Object target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public final void onActivityResult(Map<String, Boolean> result) {
        switch (action) {
            case 19:
            default:
                if (result != null && result.containsValue(Boolean.TRUE)) {
                    ((BaseBindingFragment) target).showLoading();
                }
        }
    }
}
