/*
 * Fragment dialog listing wind force levels. onCreateView inflates a CardView layout, requires its
 * close button and list, builds thirteen levels with LevelListBuilder and gives them to a
 * WindForceAdapter whose unit mode comes from SettingsHolder; onStart then sizes and dims the
 * window. The binding field is assigned in onCreateView before the list is configured through it.
 */
package app.windforce;

import app.ui.base.SafeDialogFragment;
import ui.settings.SettingsHolder;
import app.support.WeatherUtils;
import app.binding.util.ReflectionUtils;
import app.weather.databinding.RadarLayerDialogBinding;
import com.fenvaro.weather.R;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class WindForceDialog extends SafeDialogFragment {
    public RadarLayerDialogBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stays true only when the stored setting read below equals 2.
        boolean alternateUnit = true;
        View inflate = inflater.inflate(R.layout.com_dialog_wind_force_list, container, false);
        int id = R.id.iv_close;
        // Each required view is checked in turn; the exception names the first missing one, with
        // id moved to the list's id when only the list is absent.
        ImageView findViewByIdRecursive = (ImageView) ReflectionUtils.findViewByIdRecursive(id, inflate);
        if (findViewByIdRecursive != null) {
            int id2 = R.id.rv_wind_force_list;
            RecyclerView findViewByIdRecursive2 = (RecyclerView) ReflectionUtils.findViewByIdRecursive(id2, inflate);
            if (findViewByIdRecursive2 != null) {
                // The layout's root must be a CardView for the binding.
                CardView cardView = (CardView) inflate;
                this.binding = new RadarLayerDialogBinding(cardView, findViewByIdRecursive, findViewByIdRecursive2);
                findViewByIdRecursive.setOnClickListener(new androidx.appcompat.app.b_2(this, 13));
                LevelListBuilder levelListBuilder = new LevelListBuilder();
                ArrayList arrayList = new ArrayList();
                // Builder and adapter share this one list, so the levels added below are the rows
                // shown.
                levelListBuilder.items = arrayList;
                levelListBuilder.nextIndex = 0;
                arrayList.clear();
                // The ranges join without gaps, each minimum one above the previous maximum, from
                // 0 up to 117; the fifth level, for example, covers 20 to 28.
                levelListBuilder.addLevel(R.string.co_wind_class_1, 0, 2, R.drawable.bg_wind_force_00);
                levelListBuilder.addLevel(R.string.co_wind_class_2, 3, 5, R.drawable.bg_wind_force_01);
                levelListBuilder.addLevel(R.string.co_wind_class_3, 6, 11, R.drawable.bg_wind_force_02);
                levelListBuilder.addLevel(R.string.co_wind_class_4, 12, 19, R.drawable.bg_wind_force_03);
                levelListBuilder.addLevel(R.string.co_wind_class_5, 20, 28, R.drawable.bg_wind_force_04);
                levelListBuilder.addLevel(R.string.co_wind_class_6, 29, 38, R.drawable.bg_wind_force_05);
                levelListBuilder.addLevel(R.string.co_wind_class_7, 39, 49, R.drawable.bg_wind_force_06);
                levelListBuilder.addLevel(R.string.co_wind_class_8, 50, 61, R.drawable.bg_wind_force_07);
                levelListBuilder.addLevel(R.string.co_wind_class_9, 62, 74, R.drawable.bg_wind_force_08);
                levelListBuilder.addLevel(R.string.co_wind_class_10, 75, 88, R.drawable.bg_wind_force_09);
                levelListBuilder.addLevel(R.string.co_wind_class_11, 89, 102, R.drawable.bg_wind_force_10);
                levelListBuilder.addLevel(R.string.co_wind_class_12, 103, 117, R.drawable.bg_wind_force_11);
                // The last level's maximum is Integer.MAX_VALUE, which the adapter never prints,
                // because it shows only the minimum with a plus sign for the final row.
                levelListBuilder.addLevel(R.string.co_wind_class_13, 118, Integer.MAX_VALUE, R.drawable.bg_wind_force_12);
                WindForceAdapter windForceAdapter = new WindForceAdapter(1);
                if (((com.bumptech.glide.e) SettingsHolder.settingsConfig.target).s() != 2) {
                    alternateUnit = false;
                }
                windForceAdapter.useAlternateUnit = alternateUnit;
                windForceAdapter.items = arrayList;
                // LinearLayoutManager lays the rows out vertically by default.
                this.binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
                this.binding.list.setAdapter(windForceAdapter);
                return this.binding.rootView;
            }
            id = id2;
        }
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Dims whatever lies behind the dialog by half.
        attributes.dimAmount = 0.5f;
        // The window takes 85% of screen width and 80% of height, truncated: a screen of 1080 by
        // 2400 pixels gives 918 by 1920.
        attributes.width = (int) (WeatherUtils.getScreenWidth(getContext()) * 0.85d);
        attributes.height = (int) (WeatherUtils.getScreenHeight(getContext()) * 0.8d);
        window.setAttributes(attributes);
        // A fully transparent window background leaves only the inflated layout visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Tapping outside the dialog cancels it.
        getDialog().setCanceledOnTouchOutside(true);
    }
}
