/*
 * Debounced handler for PermissionDialog's buttons. Type 0 launches a request for fine and coarse
 * location through the presenter's CityLocationSelectFragment launcher, and any other type only
 * closes the dialog.
 */
package app.dialog2;

import android.view.View;

import app.click.DebouncedClickListener;
import app.ui.location.CityLocationSelectFragment;
import holder.ConfigHolder;

public final class PermissionDialogClickListener extends DebouncedClickListener {
    public final int actionType;
    public final PermissionDialog dialog;

    public PermissionDialogClickListener(PermissionDialog dialog, int type) {
        super();
        this.actionType = type;
        this.dialog = dialog;
    }

    @Override
    public final void onSafeClick(View view) {
        switch (actionType) {
            case 0: {
                PermissionDialog dialog = this.dialog;
                ConfigHolder presenter = dialog.presenter;
                // The presenter's target must be a CityLocationSelectFragment. Without a presenter
                // nothing is launched, but the dialog is still dismissed.
                if (presenter != null) {
                    String[] permissions = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
                    ((CityLocationSelectFragment) presenter.target).permissionLauncher.launch(permissions);
                }
                dialog.dismiss();
                break;
            }
            // The negative button just dismisses the dialog.
            default: {
                PermissionDialog dialog = this.dialog;
                ConfigHolder presenter = dialog.presenter;
                dialog.dismiss();
            }
            break;
        }
    }
}
