/*
 * Draws a list of strings as pill-shaped chips laid left to right, wrapping onto new rows.
 * setTipList keeps the non-empty strings and asks for a new measure and redraw. onMeasure and
 * onDraw run the same layoutChips pass, so the measured height matches the rows drawn.
 */
package quavitia.moon.common_ui.horoscope.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Lucky numbers or letters of a reading, each in a rounded chip, side by side and wrapping onto
 * further rows.
 */
class LuckyMemberPanel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val tips = ArrayList<String>()
    private val density = resources.displayMetrics.density
    private val chipPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#33FFFFFF") }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 14 * density
        textAlign = Paint.Align.CENTER
        color = Color.WHITE
    }
    private val chipHeight get() = textPaint.textSize + 12 * density
    private val gap get() = 8 * density
    private val rect = RectF()

    fun setTipList(list: List<String>) {
        tips.clear()
        tips.addAll(list.filter { it.isNotEmpty() })
        requestLayout()
        invalidate()
    }

    private fun chipWidth(text: String) = textPaint.measureText(text) + 20 * density

    /** Calls [block] with each chip's text and left/top edges for a panel of [width] pixels. */
    private inline fun layoutChips(width: Int, block: (String, Float, Float) -> Unit): Float {
        var x = paddingLeft.toFloat()
        var y = paddingTop.toFloat()
        for (tip in tips) {
            val w = chipWidth(tip)
            // A chip wraps only when it is not first on its row and would pass the right padding,
            // so a chip wider than the panel sits alone on its row and runs past the edge.
            if (x > paddingLeft && x + w > width - paddingRight) {
                x = paddingLeft.toFloat()
                y += chipHeight + gap
            }
            block(tip, x, y)
            x += w + gap
        }
        // This is the height of the rows without padding. At density 2 (chip 52px, gap 16px), two
        // rows give 68 + 52 = 120, and no strings give 0.
        return if (tips.isEmpty()) 0f else y + chipHeight - paddingTop
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        // The no-op block only measures. This height plus the vertical padding is then fitted to
        // the parent's height spec.
        val height = layoutChips(width) { _, _, _ -> }.toInt() + paddingTop + paddingBottom
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        layoutChips(width) { tip, x, y ->
            rect.set(x, y, x + chipWidth(tip), y + chipHeight)
            canvas.drawRoundRect(rect, chipHeight / 2, chipHeight / 2, chipPaint)
            canvas.drawText(tip, rect.centerX(), rect.centerY() + textPaint.textSize / 3, textPaint)
        }
    }
}
