/*
 * Base for trend cards built on either a two-panel binding with a title switch or a single-panel
 * binding without one, with type recording which (0 for two panels, 1 for single). The two-panel
 * constructor wires the switch's click and checked-change listeners and applies the unchecked
 * colors. The single-panel constructor hides the switch. Helpers write the header line, prefixed
 * by a localized string, into the binding's value text view.
 */
package app.trend;

import android.content.res.ColorStateList;

import androidx.appcompat.widget.SwitchCompat;

import app.binding.ChartHolderMultipleBinding;
import app.binding.ChartHolderSingleBinding;
import app.search.SearchClickListener;
import widget.SwitchCheckedListener;

import com.fenvaro.weather.R;

import androidx.viewbinding.ViewBinding;

public abstract class SwitchViewHolder<B extends ViewBinding> extends BaseTrendViewHolder<B> {
    /**
     * Static and shared by every holder. Charts copy the value when styled in their constructors,
     * so a change only affects charts created afterwards.
     */
    public static float textSize = 12.0f;
    public final int type;

    public SwitchViewHolder(ChartHolderMultipleBinding chartHolderMultipleBinding) {
        super((B) chartHolderMultipleBinding);
        this.type = 0;
        SwitchCompat trendSwitch = (SwitchCompat) chartHolderMultipleBinding.cardTitleBinding.trendSwitch;
        trendSwitch.setOnClickListener(new SearchClickListener(2, this, chartHolderMultipleBinding));
        // Unchecked colors are applied before the checked-change listener is attached.
        setSwitchColors(false);
        trendSwitch.setOnCheckedChangeListener(new SwitchCheckedListener(this, 1));
    }

    public SwitchViewHolder(ChartHolderSingleBinding chartHolderSingleBinding) {
        super((B) chartHolderSingleBinding);
        this.type = 1;
        ((SwitchCompat) chartHolderSingleBinding.cardTitleBinding.trendSwitch).setVisibility(8);
    }

    public abstract void setChartVisible(boolean visible);

    /**
     * Casts binding to ChartHolderMultipleBinding, so it only works on two-panel cards;
     * setTodayText and setSwitchChecked do the same. setShortestText instead branches on type to
     * handle both bindings.
     */
    public void setSwitchColors(boolean isChecked) {
        if (isChecked) {
            ((SwitchCompat) ((ChartHolderMultipleBinding) this.binding).cardTitleBinding.trendSwitch)
                    .setTrackTintList(ColorStateList.valueOf(getColor2(R.color.view_setting_item_switch_tract_color_true)));
            ((SwitchCompat) ((ChartHolderMultipleBinding) this.binding).cardTitleBinding.trendSwitch)
                    .setThumbTintList(ColorStateList.valueOf(getColor2(R.color.view_setting_item_switch_thumb_color_true)));
        } else {
            ((SwitchCompat) ((ChartHolderMultipleBinding) this.binding).cardTitleBinding.trendSwitch)
                    .setTrackTintList(ColorStateList.valueOf(getColor2(R.color.view_setting_item_switch_tract_color_false)));
            ((SwitchCompat) ((ChartHolderMultipleBinding) this.binding).cardTitleBinding.trendSwitch)
                    .setThumbTintList(ColorStateList.valueOf(getColor2(R.color.view_setting_item_switch_thumb_color_false)));
        }
    }

    public void setTodayText(String str) {
        ((ChartHolderMultipleBinding) this.binding).nowValueText.setText(getString3(R.string.co_today) + ": " + str);
    }

    /**
     * Does nothing while the switch is GONE (8), as it is on single-panel cards and on amount
     * cards without usable hourly data.
     */
    public void setSwitchChecked(boolean z) {
        if (((SwitchCompat) ((ChartHolderMultipleBinding) this.binding).cardTitleBinding.trendSwitch).getVisibility() == 8) {
            return;
        }
        ((SwitchCompat) ((ChartHolderMultipleBinding) this.binding).cardTitleBinding.trendSwitch).setChecked(z);
    }

    public final void setShortestText(String str) {
        switch (this.type) {
            case 0:
                ((ChartHolderMultipleBinding) this.binding).nowValueText.setText(getString3(R.string.fenvaro_now_string_shortest) + ": " + str);
                return;
            default:
                ((ChartHolderSingleBinding) this.binding).nowValueText.setText(getString3(R.string.fenvaro_now_string_shortest) + ": " + str);
                return;
        }
    }
}
