/*
 * A single-line text view set to marquee-scroll without end (repeat limit -1) whenever its text is
 * wider than the view.
 */
package com.fenvaro.common.component.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A one-line text that scrolls (marquee) when it does not fit, without needing focus.
 */
public class MyMarqueeText extends AppCompatTextView {
    public MyMarqueeText(Context context) {
        this(context, null);
    }

    public MyMarqueeText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
        setHorizontallyScrolling(true);
    }

    /**
     * TextView runs the marquee only for a focused or selected view, so always answering true
     * starts it without real focus.
     */
    @Override
    public boolean isFocused() {
        return true;
    }

    public void setTextSize(int sp) {
        super.setTextSize(sp);
    }
}
