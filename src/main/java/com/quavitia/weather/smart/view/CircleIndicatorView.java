/*
 * dataSize drives both measuring and drawing: setDataSize asks for a new layout so the width
 * follows the dot count. The scroll listener only changes selected and redraws, and reads the list
 * only once it comes to rest. Drawing centres the row of dots in whatever width the parent grants.
 */
package com.quavitia.weather.smart.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Dots under a paging list, one per item; the dot of the item shown is filled. The list may
 * repeat its items endlessly, so the item shown is the first visible position modulo the count.
 */
public class CircleIndicatorView extends View {
    public int dataSize;
    public int selected;
    public final Paint normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final float radius;
    /**
     * Three radii between dot edges; at density 2 the radius is 6 px and the gap 18 px.
     */
    public final float gap;
    private RecyclerView.OnScrollListener scrollListener;

    public CircleIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
        gap = radius * 3;
        normalPaint.setColor(0x66FFFFFF);
        selectedPaint.setColor(0xFFFFFFFF);
    }

    public void setDataSize(int size) {
        dataSize = size;
        // A selection past the new last dot falls back to the first; with selected 4 and a new
        // size of 3 it becomes 0.
        if (selected >= size) {
            selected = 0;
        }
        // A new layout is needed because the measured width depends on dataSize.
        requestLayout();
        invalidate();
    }

    /**
     * Follows the list: when it stops scrolling, the dot of its first visible item is selected.
     */
    public void setRecycleViewListener(RecyclerView recyclerView) {
        // Removing the earlier listener keeps repeated calls with the same list from stacking
        // listeners.
        if (scrollListener != null) {
            recyclerView.removeOnScrollListener(scrollListener);
        }
        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                // Other layout managers are ignored, and so is a count of 0, which would make the
                // modulo fail.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && dataSize > 0
                        && rv.getLayoutManager() instanceof LinearLayoutManager) {
                    int first = ((LinearLayoutManager) rv.getLayoutManager()).findFirstVisibleItemPosition();
                    // The first visible position is negative when no item is laid out. Otherwise,
                    // with 5 items, position 12 selects dot 2.
                    if (first >= 0) {
                        selected = first % dataSize;
                        invalidate();
                    }
                }
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
    }

    /**
     * Shown only with two or more dots, whatever visibility is asked.
     */
    public void setVisibilityByCount(int visibility) {
        setVisibility(dataSize > 1 ? visibility : INVISIBLE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With 3 dots, radius 6 and gap 18, this is 36 + 36 = 72 px plus padding. The max keeps
        // zero dots at width 0 instead of a negative gap.
        int width = (int) (dataSize * radius * 2 + Math.max(0, dataSize - 1) * gap) + getPaddingLeft() + getPaddingRight();
        int height = (int) (radius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dataSize <= 0) return;
        float total = dataSize * radius * 2 + (dataSize - 1) * gap;
        // x is the centre of the first dot: the row is centred and then moved in by one radius,
        // because drawCircle takes centres.
        float x = (getWidth() - total) / 2f + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < dataSize; i++) {
            canvas.drawCircle(x, y, radius, i == selected ? selectedPaint : normalPaint);
            x += radius * 2 + gap;
        }
    }
}
