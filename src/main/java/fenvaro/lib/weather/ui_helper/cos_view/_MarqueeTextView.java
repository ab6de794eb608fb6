package fenvaro.lib.weather.ui_helper.cos_view;

import android.content.Context;
import android.util.AttributeSet;

public class _MarqueeTextView extends androidx.appcompat.widget.AppCompatTextView {
    public _MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
