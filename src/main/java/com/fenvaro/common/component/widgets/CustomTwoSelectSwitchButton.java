/*
 * Draws a pill-shaped two-option switch: a translucent grey track, a white indicator over the
 * chosen half, and both labels centred in their halves. The state lives in secondSelected.
 * setOptions sets it without calling the listener. Each finished touch flips it, redraws, and then
 * calls the listener before performClick. firstColor, secondColor and innerPadding are public
 * fields that are read again at every draw.
 */
package com.fenvaro.common.component.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A two-option switch: both option texts on a rounded track, the selected one under a sliding
 * indicator. A tap selects the other option and tells the listener.
 */
public class CustomTwoSelectSwitchButton extends View {

    public interface OnSelectChangeListener {
        /**
         * secondSelected is true when the second option is now the chosen one.
         */
        void onSelectChange(boolean secondSelected);
    }

    public final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int firstColor = Color.WHITE;
    public int secondColor = Color.WHITE;
    /**
     * Pixels between the track's edge and the indicator; it also shrinks the indicator's corner
     * radius.
     */
    public int innerPadding;
    public String firstText = "";
    public String secondText = "";
    public boolean secondSelected;
    public OnSelectChangeListener listener;
    private final RectF rect = new RectF();

    public CustomTwoSelectSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        backgroundPaint.setColor(Color.parseColor("#4D666666"));
        indicatorPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // 12 sp turned into pixels with scaledDensity, so the label size follows the user's font
        // scale.
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        setClickable(true);
    }

    public void setOptions(String first, String second, boolean secondSelected) {
        this.firstText = first;
        this.secondText = second;
        this.secondSelected = secondSelected;
        invalidate();
    }

    public void setOnSelectChangeListener(OnSelectChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every ACTION_UP toggles, wherever the finger lifts; ACTION_CANCEL does not. Returning
        // true for every action claims the gesture from the first down, so the up is delivered
        // here.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            secondSelected = !secondSelected;
            invalidate();
            if (listener != null) {
                listener.onSelectChange(secondSelected);
            }
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth(), h = getHeight();
        if (w <= 0 || h <= 0) return;
        rect.set(0, 0, w, h);
        // A radius of h / 2 turns both ends of the track into semicircles.
        canvas.drawRoundRect(rect, h / 2, h / 2, backgroundPaint);
        float half = w / 2;
        float left = secondSelected ? half : 0;
        rect.set(left + innerPadding, innerPadding, left + half - innerPadding, h - innerPadding);
        // For example, h = 40 and innerPadding = 4 give an indicator 32 tall with radius 16, so
        // its ends are round too.
        float r = (h - innerPadding * 2) / 2;
        canvas.drawRoundRect(rect, r, r, indicatorPaint);
        // Centres the text vertically. With ascent -28 and descent 8, the baseline is h / 2 + 10.
        float baseline = h / 2 - (textPaint.descent() + textPaint.ascent()) / 2;
        // The chosen label is drawn white; the other uses its own option's colour.
        textPaint.setColor(secondSelected ? firstColor : Color.WHITE);
        canvas.drawText(firstText, half / 2, baseline, textPaint);
        textPaint.setColor(secondSelected ? Color.WHITE : secondColor);
        canvas.drawText(secondText, half + half / 2, baseline, textPaint);
    }
}
