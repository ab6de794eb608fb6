package fenvaro.lib.weather.ui_helper.cos_view;

import android.content.Context;
import android.util.AttributeSet;

public class _DashBridgeView extends android.view.View {
    public _DashBridgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
