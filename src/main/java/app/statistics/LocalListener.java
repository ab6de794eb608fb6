/*
 * Keeps a tally of logged events on the device: each onEvent call adds one to an integer stored
 * under the event's name in the private "local_statistics" preferences.
 */
package app.statistics;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import sb.SdkRegistry;

/** Counts each logged event on the device, in the "local_statistics" preferences. */
public final class LocalListener implements SdkRegistry.EventListener {
    public final Context context;

    public LocalListener(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    public void onEvent(String name, Bundle params) {
        SharedPreferences preferences = context.getSharedPreferences("local_statistics", Context.MODE_PRIVATE);
        // A name not stored yet reads as 0, so its first event stores 1; apply writes in the
        // background.
        preferences.edit().putInt(name, preferences.getInt(name, 0) + 1).apply();
    }
}
