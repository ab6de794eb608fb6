/*
 * Draws a row of page dots with a cursor dot that follows a ViewPager2. setViewPagerListener
 * registers a callback that stores the current page and scroll fraction and then redraws.
 * onMeasure sizes the view from dataSize, radius, gap and a fixed 5-pixel padding. onDraw places
 * the dots and moves the cursor between pages. In right-to-left locales the whole view is rotated
 * 180 degrees, mirroring the row.
 */
package com.weather.lib_common_api.ui.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import java.util.Locale

class CursorIndicatorView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    /**
     * A new count remeasures, since the width depends on it; setting the same value does nothing.
     */
    var dataSize: Int = 0
        set(value) {
            if (field == value) return
            field = value
            requestLayout()
        }
    private var currentIndex: Int = 0;
    private var offset: Float = 0f;
    private var viewPager: ViewPager2? = null;
    /**
     * Radius in pixels, 3dp by default; a new value only redraws.
     */
    var pointRadius: Float = 0F
        set(value) {
            field = value;
            invalidate()
        }
    /**
     * Gap between neighbouring dots in pixels, 6dp by default.
     */
    var pointDis: Float = 0F
    private val padding: Rect = Rect(5, 5, 5, 5)
    val pointPaint: Paint;
    val cursorPaint: Paint
    val callback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            currentIndex = position;
            offset = positionOffset;
            invalidate()
        }
    }

    init {
        val layoutDirection =
            TextUtils.getLayoutDirectionFromLocale(Locale.getDefault())
        var right = layoutDirection == View.LAYOUT_DIRECTION_RTL
        // A plain View skips onDraw unless this flag is cleared.
        setWillNotDraw(false);
        if (right) {
            rotation = 180F
        }
        // Converted with the system display metrics, not the view's own resources.
        pointRadius = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            3F,
            Resources.getSystem().displayMetrics
        )
        pointDis = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            6F,
            Resources.getSystem().displayMetrics
        )
        pointPaint = Paint()
        pointPaint.let {

            it.isAntiAlias = true
            it.strokeWidth = 1F;
            it.style = Paint.Style.FILL

            it.color = Color.WHITE;
        }
        cursorPaint = Paint()
        cursorPaint.let {

            it.isAntiAlias = true
            it.strokeWidth = 1F;
            it.style = Paint.Style.FILL

            it.color = Color.BLUE;
        }

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregistering stops a pager that outlives the view from calling back into it.
        this.viewPager?.unregisterOnPageChangeCallback(callback);
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        var dX = padding.left + pointRadius;
        val dY = padding.top + pointRadius
        for (i in 0 until dataSize) {
            canvas.drawCircle(dX, dY, pointRadius, pointPaint)
            dX += pointRadius * 2 + pointDis
        }
        // cursor sits on the current page, shifted by the scroll offset
        dX = padding.left + pointRadius + (pointRadius * 2 + pointDis) * currentIndex;
        // With radius 3 and gap 6 each step is 12, so page 2 at offset 0.5 puts the cursor at 5 +
        // 3 + 24 + 6 = 38, halfway to the next dot.
        dX += offset * (pointRadius * 2 + pointDis)
        canvas.drawCircle(dX, dY, pointRadius, cursorPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        // With no dots the view takes no space.
        if (dataSize <= 0) {
            setMeasuredDimension(0, 0)
        } else {
            // Four dots of radius 3 with gap 6 give 24 + 18 + 10 = 52 wide and 6 + 10 = 16 high.
            var width =
                pointRadius * 2 * dataSize + (dataSize - 1) * pointDis + padding.left + padding.right;
            val height = pointRadius * 2 + padding.top + padding.bottom
            setMeasuredDimension(width.toInt(), height.toInt())
        }
    }

    fun setViewPagerListener(viewPager: ViewPager2) {
        this.viewPager = viewPager;
        viewPager.registerOnPageChangeCallback(callback);
    }

}
