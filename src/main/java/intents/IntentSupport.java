package intents;

import android.content.Intent;
import android.util.Log;

/**
 * Start intents of the app's services. A service restarted by the system after being killed gets
 * a null intent; that is only noted.
 */
public final class IntentSupport {
    private static final String TAG = "IntentSupport";

    private IntentSupport() {
    }

    /** Notes the command a service was started with: its action and extras, or a restart. */
    public static void handle(Intent intent) {
        if (intent == null) {
            Log.d(TAG, "restarted by the system, no intent");
            return;
        }
        Log.d(TAG, "action=" + intent.getAction()
                + (intent.getExtras() == null ? "" : ", extras=" + intent.getExtras().keySet()));
    }
}
