package fenvaro.lib.weather.ui_helper.cos_view;

import android.content.Context;
import android.util.AttributeSet;

public class _RadarLayerIndicatorView extends android.view.View {
    public _RadarLayerIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
