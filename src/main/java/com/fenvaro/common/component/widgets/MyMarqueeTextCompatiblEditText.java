package com.fenvaro.common.component.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A one-line text in the place of an edit text, whose text scrolls (marquee) when it does not fit:
 * a text view, since an EditText refuses the marquee.
 */
public class MyMarqueeTextCompatiblEditText extends AppCompatTextView {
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
