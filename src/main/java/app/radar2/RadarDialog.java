package app.radar2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import app.mutability.ObjectHolder;

import fenvaro.lib.weather.ui_helper.scene_helper.radar._RadarWebView;

import java.util.ArrayList;
import java.util.List;

import listclick.ListItem;
import radar.RadarOption;

/**
 * Lets the user pick the radar source (radarList) for the radar view; the current one
 * (selectedRadar) is checked. A choice goes through ObjectHolder's option click (radarHolder holds
 * the radar view), which reloads the radar when the option changed and closes the dialog.
 */
public final class RadarDialog extends DialogFragment {
    public List<String> radarList = new ArrayList<>();
    public String selectedRadar;
    public _RadarWebView radarView;
    public ObjectHolder radarHolder;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String[] names = radarList.toArray(new String[0]);
        radarHolder = radarView == null ? null : new ObjectHolder(radarView);
        ObjectHolder clickHandler = new ObjectHolder(this);
        return new AlertDialog.Builder(requireContext())
                .setSingleChoiceItems(names, radarList.indexOf(selectedRadar),
                        (dialog, which) -> clickHandler.onItemClick(new ListItem(new RadarOption(which))))
                .create();
    }
}
