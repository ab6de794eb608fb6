/*
 * DialogFragment form of the two-button action layout, with its buttons going to
 * CityListCloseListener positions 0 and 1. presenter is set by the caller; without it the positive
 * button only closes the dialog. The window is styled in onStart, and the fragment dismisses
 * itself when it pauses.
 */
package app.dialog2;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;

import holder.ConfigHolder;
import app.support.WeatherUtils;
import app.weather.ui2.DialogActionBinding;

public class WeatherDialogFragment extends DialogFragment {
    public DialogActionBinding binding;
    public ConfigHolder presenter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        DialogActionBinding p = DialogActionBinding.inflate(inflater, container);
        this.binding = p;

        CityListCloseListener left = new CityListCloseListener(this, 0);
        ((TextView) p.positiveButton).setOnClickListener(left);

        CityListCloseListener right = new CityListCloseListener(this, 1);
        ((TextView) this.binding.negativeButton).setOnClickListener(right);

        // The inflated CardView root becomes the fragment's view.
        return (CardView) this.binding.root;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Dismissing on pause means the dialog never outlives the screen going to the background.
        dismiss();
    }

    @Override
    public final void onStart() {
        super.onStart();
        Window window = this.getDialog().getWindow();
        WindowManager.LayoutParams attrs = window.getAttributes();
        // Dims the content behind the dialog to half strength. The width is 90% of the screen, so
        // a 720-pixel screen gives 648.
        attrs.dimAmount = 0.5F;
        attrs.width = (int) (WeatherUtils.getScreenWidth(getContext()) * 0.9);
        window.setAttributes(attrs);
        // A transparent window background leaves only the card's own shape visible.
        window.setBackgroundDrawable(new ColorDrawable(0));
        this.getDialog().setCanceledOnTouchOutside(true);
    }
}
