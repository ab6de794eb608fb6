/*
 * Forwards a click on the empty-city tips view to a control on the city list screen by calling
 * callOnClick on it: action 0 triggers the locate button, and any other action triggers the
 * toolbar. The activity is reached through the tips view's listener, cast to ConfigHolder, and
 * that holder's target. When the listener is null the click does nothing.
 */
package city.list;

import android.view.View;

import com.fenvaro.common.component.widgets.empty_city.EmptyCityTipsView;
import com.fenvaro.weather8.ui.parts.city.CityListManagerActivity;

import app.binding.CityListBinding;
import config.ConfigHolder;

public final class EmptyCityTipsClickListener implements android.view.View.OnClickListener {

    /**
     * Chosen at construction; 0 selects the locate button and every other value selects the
     * toolbar.
     */
    public final int action;

    public final EmptyCityTipsView tipsView;

    public EmptyCityTipsClickListener(EmptyCityTipsView view, int i) {
        this.action = i;
        this.tipsView = view;
    }

    @Override
    public final void onClick(View view) {
        int n;
        EmptyCityTipsView emptyCityTipsView = this.tipsView;
        switch (this.action) {
            case 0:
                // The casts assume the listener is a ConfigHolder whose target is a
                // CityListManagerActivity with a CityListBinding; any other type throws
                // ClassCastException.
                ConfigHolder holder = (ConfigHolder) emptyCityTipsView.listener;
                if (holder != null) {
                    CityListManagerActivity cityListManagerActivity = (CityListManagerActivity) holder.target;
                    n = CityListManagerActivity.DEFAULT_FLAG;
                    ((CityListBinding) cityListManagerActivity.binding).locateButton.callOnClick();
                    return;
                }
                return;
            default:
                ConfigHolder holder2 = (ConfigHolder) emptyCityTipsView.listener;
                if (holder2 != null) {
                    CityListManagerActivity cityListManagerActivity2 = (CityListManagerActivity) holder2.target;
                    n = CityListManagerActivity.DEFAULT_FLAG;
                    ((CityListBinding) cityListManagerActivity2.binding).toolbar.callOnClick();
                    return;
                }
                return;
        }
    }
}
