/*
 * Shows a list of strings as a snapping picker. setItems pads the list with offset blank rows at
 * each end and builds one TextView per entry. The first row measured sets itemHeight, which sizes
 * the wheel to show displayItemCount rows. Scrolling recolours the middle row, and lifting the
 * finger schedules scrollCheckTask 50 ms later. selectedIndex counts padded rows, so
 * getSelectedIndex subtracts offset to give the caller's index. setOffset must come before
 * setItems, because the padding and the row count are computed there.
 */
package com.fenvaro.common.component.widgets.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.radar.map.UiTask;

/**
 * A vertical picker: the items are text rows in a ScrollView, offset empty rows above and below
 * let the first and last item reach the middle, and after a fling the wheel snaps to the nearest
 * row (scrollCheckTask, UiTask kind 12) and reports it.
 */
public class WheelView extends ScrollView {

    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }

    public final LinearLayout views;
    public List<String> items = new ArrayList<>();
    /**
     * The default of 1 gives 3 visible rows: a blank, the selected row and a blank.
     */
    public int offset = 1;
    public int displayItemCount;
    /**
     * A padded index, so 1 with the default offset means the caller's first item.
     */
    public int selectedIndex = 1;
    /**
     * Scroll position saved when a snap check is scheduled.
     */
    public int lastScrollY;
    /**
     * Stays 0 until the first row is measured; refreshRows and onDraw do nothing while it is 0.
     */
    public int itemHeight;
    public final long checkDelay = 50;
    public final Runnable scrollCheckTask;
    public OnWheelViewListener listener;
    public final Paint linePaint = new Paint();
    /** Color resources of the middle (selected) row and of the other rows; 0 keeps the defaults. */
    public int selectedColor;
    public int unselectedColor;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        views = new LinearLayout(context);
        views.setOrientation(LinearLayout.VERTICAL);
        addView(views);
        scrollCheckTask = new UiTask(this, 12);
        linePaint.setColor(Color.parseColor("#83CDE6"));
        linePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                getResources().getDisplayMetrics()));
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setItems(List<String> list) {
        items = new ArrayList<>();
        // With offset 1, the list ["A","B"] becomes ["", "A", "B", ""].
        for (int i = 0; i < offset; i++) {
            items.add("");
        }
        items.addAll(list);
        for (int i = 0; i < offset; i++) {
            items.add("");
        }
        displayItemCount = offset * 2 + 1;
        views.removeAllViews();
        for (String item : items) {
            views.addView(createRow(item));
        }
        // At scroll 0 the row at index offset, the first real item, is coloured as selected.
        refreshRows(0);
    }

    private TextView createRow(String item) {
        TextView tv = new TextView(getContext());
        tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        tv.setSingleLine(true);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        tv.setText(item);
        tv.setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15,
                getResources().getDisplayMetrics());
        tv.setPadding(padding, padding, padding, padding);
        if (itemHeight == 0) {
            tv.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            itemHeight = tv.getMeasuredHeight();
            views.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, itemHeight * displayItemCount));
            // The layout's own params (its width and weight) stay; only the height is the items'.
            if (getLayoutParams() != null) {
                // The wheel is exactly displayItemCount rows tall, for example 3 × 60 px = 180 px.
                getLayoutParams().height = itemHeight * displayItemCount;
                setLayoutParams(getLayoutParams());
            } else {
                setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        itemHeight * displayItemCount));
            }
        }
        return tv;
    }

    /**
     * Colors the row in the middle as selected.
     */
    private void refreshRows(int y) {
        if (itemHeight == 0) return;
        // Rounds to the nearest row: with itemHeight 60 and offset 1, y=80 gives remainder 20 and
        // position 2, while y=100 gives remainder 40 > 30 and position 3.
        int position = y / itemHeight + offset;
        int remainder = y % itemHeight;
        int divided = y / itemHeight;
        if (remainder != 0 && remainder > itemHeight / 2) {
            position = divided + offset + 1;
        }
        for (int i = 0; i < views.getChildCount(); i++) {
            View child = views.getChildAt(i);
            if (child instanceof TextView) {
                // A colour resource of 0 falls back to the built-in blue for the selected row and
                // grey for the others.
                int color = i == position ? selectedColor : unselectedColor;
                ((TextView) child).setTextColor(color != 0 ? getContext().getColor(color)
                        : Color.parseColor(i == position ? "#0288ce" : "#bbbbbb"));
            }
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        refreshRows(t);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (itemHeight == 0) return;
        // Lines above and below the selected row.
        float top = itemHeight * offset + getScrollY();
        float bottom = itemHeight * (offset + 1) + getScrollY();
        canvas.drawLine(getWidth() / 6f, top, getWidth() * 5 / 6f, top, linePaint);
        canvas.drawLine(getWidth() / 6f, bottom, getWidth() * 5 / 6f, bottom, linePaint);
    }

    @Override
    public void fling(int velocityY) {
        // Dividing the velocity by 3 makes flings travel a third as far, so the wheel passes fewer
        // rows.
        super.fling(velocityY / 3);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Only lifting the finger schedules a snap check; a fling that follows keeps scrolling
        // meanwhile.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            startScrollCheck();
        }
        return super.onTouchEvent(ev);
    }

    public void startScrollCheck() {
        lastScrollY = getScrollY();
        postDelayed(scrollCheckTask, checkDelay);
    }

    /**
     * Selects the item at position in the list given to setItems.
     */
    public void setSelection(int position) {
        // Posted so the scroll runs after layout; position × itemHeight puts the item in the
        // middle because offset blank rows come first. If itemHeight is still 0 then, it scrolls
        // to 0.
        selectedIndex = position + offset;
        post(() -> {
            smoothScrollTo(0, position * itemHeight);
            refreshRows(position * itemHeight);
        });
    }

    public String getSelectedItem() {
        // Throws IndexOutOfBoundsException when selectedIndex falls outside items, for example
        // before setItems.
        return items.get(selectedIndex);
    }

    public int getSelectedIndex() {
        return selectedIndex - offset;
    }

    public void setOnWheelViewListener(OnWheelViewListener listener) {
        this.listener = listener;
    }

    /**
     * Tells the listener the item now selected.
     */
    public static void onSelected(WheelView wheelView) {
        // The listener receives the padded index, not getSelectedIndex; out-of-range indices are
        // not reported.
        if (wheelView.listener != null && wheelView.selectedIndex >= 0 && wheelView.selectedIndex < wheelView.items.size()) {
            wheelView.listener.onSelected(wheelView.selectedIndex, wheelView.items.get(wheelView.selectedIndex));
        }
    }
}
