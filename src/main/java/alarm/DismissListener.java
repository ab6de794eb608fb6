/*
 * When an alarm dialog closes for any reason, records its alert key through WeatherUtils and
 * empties the shared static DBUtil.pendingAlert slot.
 */
package alarm;

import android.content.DialogInterface;

import app.binding.util.DBUtil;
import app.binding.util.WeatherUtils;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final keyframe.AlarmDialogHelper owner;
    public final String key;

    public DismissListener(keyframe.AlarmDialogHelper owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        keyframe.AlarmDialogHelper helper = this.owner;
        String alertKey = this.key;
        WeatherUtils.Companion.addAlertId(alertKey);
        helper.getClass();
        // Runs after the key is recorded, so the pending alert is cleared even for a key that was
        // already added.
        DBUtil.pendingAlert = null;
    }
}
