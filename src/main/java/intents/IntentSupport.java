package intents;

import android.content.Intent;
import android.util.Log;

/** Logs the command a service was started with; a restarted sticky service gets a null intent. */
public final class IntentSupport {
    private IntentSupport() {
    }

    public static void handle(Intent intent) {
        if (intent == null) {
            Log.d("IntentSupport", "restarted without an intent");
        } else {
            Log.d("IntentSupport", "start command " + intent.getAction());
        }
    }
}
