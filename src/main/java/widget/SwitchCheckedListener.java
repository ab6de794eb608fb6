package widget;

import android.widget.CompoundButton;

import app.trend.SwitchViewHolder;

/**
 * One of the app's merged lambda classes, for a switch's checked state. 1: the switch of a trend
 * card (SwitchViewHolder) takes its checked colours and turns the card to its other chart.
 */
public final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final Object target;
    public final int action;

    public SwitchCheckedListener(Object target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (action) {
            case 1: {
                SwitchViewHolder holder = (SwitchViewHolder) target;
                holder.setSwitchColors(isChecked);
                holder.setChartVisible(isChecked);
                break;
            }
            default:
                break;
        }
    }
}
