package com.fenvaro.common.component.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A one-line edit text whose text scrolls (marquee) when it does not fit and it is not being
 * edited.
 */
public class MyMarqueeTextCompatiblEditText extends AppCompatEditText {
    public MyMarqueeTextCompatiblEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
    }

    public void setText(String text) {
        super.setText(text);
    }
}
