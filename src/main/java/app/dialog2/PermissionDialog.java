/*
 * Dialog asking for location permission. It inflates the two-button action layout and wires the
 * positive and negative buttons to PermissionDialogClickListener types 0 and 1. It then sizes the
 * window to 90% of the screen width with a transparent background. presenter must be set by the
 * caller before a positive click can launch the request.
 */
package app.dialog2;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.cardview.widget.CardView;

import app.support.WeatherUtils;
import app.weather.ui2.DialogActionBinding;
import holder.ConfigHolder;

public final class PermissionDialog extends AppCompatDialog {
    public DialogActionBinding binding;
    public ConfigHolder presenter;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        DialogActionBinding p = DialogActionBinding.inflate(this.getLayoutInflater(), null);
        this.binding = p;
        this.setContentView((CardView) p.root);

        PermissionDialogClickListener left = new PermissionDialogClickListener(this, 0);
        ((TextView) this.binding.positiveButton).setOnClickListener(left);

        PermissionDialogClickListener right = new PermissionDialogClickListener(this, 1);
        ((TextView) this.binding.negativeButton).setOnClickListener(right);

        WindowManager.LayoutParams attrs = this.getWindow().getAttributes();
        // The width example: a 1080-pixel screen gives 972, and the cast truncates any fraction.
        attrs.width = (int) (WeatherUtils.getScreenWidth(this.getContext()) * 0.9f);
        this.getWindow().setAttributes(attrs);
        // Color 0 is fully transparent, so only the CardView's own shape is visible.
        this.getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    public PermissionDialog(Context context, int theme) {
        super(context, theme);
    }
}
