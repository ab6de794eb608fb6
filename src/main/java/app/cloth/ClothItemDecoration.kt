/*
 * Draws a white 3-pixel outline around each visible RecyclerView child; ClothDetailFragment adds
 * it to its tips list as the row borders.
 */
package app.cloth

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

import androidx.recyclerview.widget.RecyclerView

class ClothItemDecoration : RecyclerView.ItemDecoration() {

    /**
     * Created once and reused on every draw pass; STROKE makes drawLine use the stroke width.
     */
    private val linePaint = Paint().apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = 3f
    }

    /**
     * onDraw runs before the children draw, so item content paints over these lines. Half of each
     * stroke lies outside the child's bounds.
     */
    override fun onDraw(
        c: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val left = child.left.toFloat()
            val right = child.right.toFloat()
            val top = child.top.toFloat()
            val bottom = child.bottom.toFloat()
            // 上
            c.drawLine(left, top, right, top, linePaint)
            // 下
            c.drawLine(left, bottom, right, bottom, linePaint)
            // 左
            c.drawLine(left, top, left, bottom, linePaint)
            // 右
            c.drawLine(right, top, right, bottom, linePaint)

        }
    }

}
