package app.radar2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import fenvaro.lib.weather.ui_helper.scene_helper.radar._RadarWebView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user pick the radar source (radarList) for the radar view; the current one
 * (selectedRadar) is checked.
 */
public final class RadarDialog extends DialogFragment {
    public List<String> radarList = new ArrayList<>();
    public String selectedRadar;
    public _RadarWebView radarView;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String[] names = radarList.toArray(new String[0]);
        return new AlertDialog.Builder(requireContext())
                .setSingleChoiceItems(names, radarList.indexOf(selectedRadar), (dialog, which) -> {
                    if (radarView != null && which != _RadarWebView.getOptionId(radarView)) {
                        _RadarWebView.setOptionId(radarView, which);
                        radarView.refreshRadar();
                    }
                    dialog.dismiss();
                })
                .create();
    }
}
