/*
 * Overrides only getStyle, returning 1, so the inherited widget configuration screen runs with
 * style code 1.
 */
package fenvaro.lib.weather.remote_view.ui.configuration;

import widgetconfig.BaseWidgetConfigurationActivity;

public class _WidgetAutoConfigurationActivity extends BaseWidgetConfigurationActivity {
    @Override
    public final int getStyle() {
        return 1;
    }
}
