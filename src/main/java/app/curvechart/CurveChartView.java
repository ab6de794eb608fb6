/*
 * Draws one item's slice of a continuous curve chart. Each view holds a position and a CurveModel,
 * and onDraw asks the model for the curve piece around that position, then shifts the canvas left
 * by position × width so only this item's part lands in view. Item 0 also draws a point-mirrored
 * copy of its segment so the curve reaches the left edge. When parentScroll is non-negative, it
 * finds the point on the whole cached curve at that scroll fraction and draws a bubble with an
 * arrow, label text and an optional icon there. Finally a vertical line and a dot mark this item's
 * own data point, and animProgress on the concrete view drives the grow-in scaling throughout.
 */
package app.curvechart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import com.fenvaro.weather8.ui.parts.trend.view.ComplexCurveChartItemView;

import app.airquality.ForecastAdapter;
import app.chart.ComplexCurveChart;

/**
 * curves view for each item position
 */
public abstract class CurveChartView extends View {
    //the default value for drawing nothing
    public float parentScroll = -1f;

    /**
     * Index of this item in curveHelper.items; onDraw reads this item's y only when the index is
     * within 0..size-1, otherwise the marker sits at y 0.
     */
    public int position;
    /**
     * Supplies normalized points and the cached path; while it is null or has no items, onDraw
     * draws nothing.
     */
    public CurveModel curveHelper;

    /**
     * Filled by fillItemSegment with the curve positions at the two ends of a segment, then used
     * for clip bounds and for closing the fill shape.
     */
    public final float[] startPos = new float[2];
    public final float[] endPos = new float[2];
    /**
     * Reused on every draw; fillItemSegment resets path before filling it.
     */
    public final Matrix matrix = new Matrix();
    public final Path path = new Path();

    public CurveChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returning false tells the framework it need not render this view into an offscreen layer
     * when alpha is applied.
     */
    @Override
    public final boolean hasOverlappingRendering() {
        return false;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (curveHelper == null || curveHelper.items.isEmpty()) {
            return;
        }

        // The view must be a ComplexCurveChartItemView, since paints, paddings and animation state
        // are read from it; any other subclass makes this cast throw.
        final ComplexCurveChartItemView view = (ComplexCurveChartItemView) this;

        // total width and height
        final int containerWidth = getWidth();
        final int containerHeight = getHeight();

        // calculated by padding
        final float INITIAL_PADDING_PX = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        final float paddingTop = getCurvePaddingAbove() + INITIAL_PADDING_PX;
        final float paddingBottom = getCurvePaddingBelow() + INITIAL_PADDING_PX;
        // real width and height in item
        final float offsetY = paddingTop;
        final float itemWidth = containerWidth;
        // Height of the band the curve occupies; normalized y values 0..1 are multiplied by it.
        final float itemHeight = containerHeight - paddingTop - paddingBottom;
        canvas.save();
        canvas.translate(0, offsetY);// y offset the top
        //calculate the y of the point at this position
        float textCenterY = 0f;
        {
            // pointValues holds x,y pairs, so item i's y is at index 2i+1 (position 3 reads index
            // 7); y is 0 at the top of the band and 1 at the bottom.
            if (itemHeight > 0 && position >= 0 && position < curveHelper.items.size()) {
                float scale = curveHelper.pointValues[position * 2 + 1];//get real y
                textCenterY = scale * itemHeight;
            }

            canvas.save();
            // rtl support
            if (getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                // Mirrors horizontally around the view's center so the curve runs right to left.
                canvas.scale(-1, 1, getWidth() / 2.f, 0);
            }
            //draw a line before the current segment
            {
                // Item 0 has no point to its left, so its segment from point 0 to point 1 is
                // rotated 180° about point 0 itself (center x, textCenterY), producing a
                // point-symmetric lead-in that fills the left half of the view.
                if (position == 0) {
                    int index = 0;
                    curveHelper.fillItemSegment(path, itemWidth, itemHeight, index, startPos, endPos);
                    matrix.reset();
                    matrix.setRotate(180, itemWidth / 2.f, textCenterY);
                    path.transform(matrix);
                    // mirror the end position around the start position
                    endPos[0] = endPos[0] - (endPos[0] - startPos[0]) * 2;
                    endPos[1] = endPos[1] - (endPos[1] - startPos[1]) * 2;
                    // Bottom edge for clipping and fill, measured in the already padded coordinate
                    // space.
                    float realHeight = getHeight() - view.curvePaddingBelow - view.curvePaddingAbove - view.cursorInset;
                    canvas.save();
                    // Clips to the x span of the mirrored piece; the -1000 top leaves room for the
                    // stroke above, and the left edge is widened by 1px.
                    canvas.clipRect(Math.min(startPos[0], endPos[0]) - 1, -1000, Math.max(startPos[0], endPos[0]), realHeight);
                    // 动画：重点需要缩放一下
                    float yScale = view.animProgress >= 0.75f ? 1 : view.animProgress / 0.75f;
                    if (yScale < 1) {
                        canvas.scale(1, yScale, 0f, realHeight);
                    }
                    canvas.drawPath(path, view.curvePaint);
                    // Moves the fill down by half the stroke width so it begins at the line's
                    // center rather than covering its upper half.
                    canvas.translate(0, view.curvePaint.getStrokeWidth() / 2);
                    if (view.fillPaint.getShader() != null) {
                        // The fill is drawn only when the fill paint has a shader; the segment is
                        // closed down to realHeight to make the area under the curve.
                        path.lineTo(endPos[0], realHeight);
                        path.lineTo(startPos[0], realHeight);
                        path.close();
                        canvas.drawPath(path, view.fillPaint);
                    }
                    canvas.restore();
                }
            }
            //draw current segment
            {
                canvas.save();
                // Segment coordinates are in whole-chart space where point i sits at x
                // (i+0.5)×width; shifting by -position×width brings this item's slice into view,
                // e.g. position 2 at 100px width shifts by -200.
                canvas.translate(-this.position * containerWidth, 0);
                // The segment runs from the previous point to the next, so it covers this view's
                // full width on both sides of its own point.
                curveHelper.fillItemSegment(path, itemWidth, itemHeight, this.position, startPos, endPos);
                float realHeight = getHeight() - view.curvePaddingBelow - view.curvePaddingAbove - view.cursorInset;
                canvas.save();
                // This save is popped at 129; the save just above stays open until 237.
                canvas.clipRect(startPos[0] - 1, -1000, endPos[0], realHeight);
                // 动画：重点需要缩放一下
                float yScale = view.animProgress >= 0.75f ? 1 : view.animProgress / 0.75f;
                if (yScale < 1) {
                    canvas.scale(1, yScale, 0f, realHeight);
                }
                canvas.drawPath(path, view.curvePaint);
                canvas.translate(0, view.curvePaint.getStrokeWidth() / 2 - 1);
                if (view.fillPaint.getShader() != null) {
                    path.lineTo(endPos[0], realHeight);
                    path.lineTo(startPos[0] - 1, realHeight);
                    path.close();
                    canvas.drawPath(path, view.fillPaint);
                }
                canvas.restore();
            }

            //draw animated point
            if (this.parentScroll >= 0) {
                // find the point on the cached curve for the scroll progress
                if (curveHelper.items.size() >= 2 && !(itemWidth <= 0) && !(itemHeight <= 0)) {
                    // Rebuilds the cache when the size changed and forgets the last point, since
                    // it was computed for the old size.
                    if (curveHelper.cachePath == null || itemWidth != curveHelper.cachedWidth || itemHeight != curveHelper.cachedHeight) {
                        curveHelper.createCachePath(itemWidth, itemHeight);
                        curveHelper.lastProgress = -1;
                    }
                    // Same progress as the last computation: reuse that point instead of measuring
                    // the path again.
                    if (curveHelper.lastProgress == parentScroll) {
                        tempPos[0] = curveHelper.lastPoint[0];
                        tempPos[1] = curveHelper.lastPoint[1];
                    } else {
                        final float[] lengths = curveHelper.cacheLengths;
                        if (lengths != null) {
                            // Maps progress to a span between cached point lengths: with 5 lengths
                            // and progress 0.6, index is 2, fractions 0.5 and 0.75, so distance is
                            // lengths[2] plus 40% of the gap to lengths[3].
                            int index = (int) ((lengths.length - 1) * parentScroll);
                            if (index >= lengths.length - 1) {
                                // Progress of 1 or more lands on the last point.
                                curveHelper.measure.getPosTan(lengths[lengths.length - 1], tempPos, null);
                            } else {
                                float startFraction = (index + 0f) / (lengths.length - 1);
                                float endFraction = (index + 1f) / (lengths.length - 1);
                                float startLength = lengths[index];
                                float distance = ((lengths[index + 1] - startLength) * ((parentScroll - startFraction) / (endFraction - startFraction)) + startLength);
                                curveHelper.measure.getPosTan(distance, tempPos, null);
                            }
                            curveHelper.lastProgress = parentScroll;
                            curveHelper.lastPoint[0] = tempPos[0];
                            curveHelper.lastPoint[1] = tempPos[1];
                        }
                    }
                }
                canvas.save();
                // rtl support
                if (getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                    // Mirrors again, this time about the point's x, cancelling the earlier mirror
                    // for the bubble so its text reads normally while its position stays mirrored.
                    canvas.scale(-1, 1, tempPos[0], 0);
                }
                {
                    float x = tempPos[0];
                    float y = tempPos[1];
                    // Converts y to 0..1 with 1 at the top, then interpolateValue maps it to
                    // minValue..maxValue; a point a quarter of the way down gives 0.75.
                    float yStamp = 1f - y / itemHeight;
                    float value = curveHelper.interpolateValue(yStamp);
                    {
                        Log.d("ComplexCurveChartItemView", "drawFloatText: i=" + position + ",a=" + parentScroll);
                        canvas.save();
                        // 动画：重点需要缩放一下
                        float scale = view.animProgress <= 0.75f ? 0 : (view.animProgress - 0.75f) / 0.25f;
                        if (scale < 1) {
                            canvas.scale(scale, scale, x, y);
                        }
                        // the arrow under the bubble, pointing at the point
                        float bubbleBottom = y - view.markerRadius / 2f - view.arrowSize - view.arrowMargin;
                        Path arrowPath = view.curvePath2;
                        arrowPath.reset();
                        arrowPath.moveTo(x, y - view.markerRadius / 2f - view.arrowMargin);
                        // The arrow's base sits 1px inside the bubble so the two shapes join
                        // without a gap.
                        float arrowBaseY = bubbleBottom - 1;
                        arrowPath.lineTo(x - view.arrowSize / 2f, arrowBaseY);
                        arrowPath.lineTo(view.arrowSize / 2f + x, arrowBaseY);
                        arrowPath.close();
                        if (view.showArrow) {
                            canvas.drawPath(arrowPath, view.highlightPaint);
                        }
                        // view.adapter must be a ForecastAdapter whose data is a
                        // ComplexCurveChart; otherwise these casts throw.
                        Drawable icon = ((ComplexCurveChart) ((ForecastAdapter) view.adapter).data).createIcon(parentScroll);
                        String text = ((ComplexCurveChart) ((ForecastAdapter) view.adapter).data).formatAxisLabel(value, parentScroll);
                        float textWidth = view.metricsPaint.measureText(text);
                        // Icon slot is the icon size less its inset plus padding on both sides;
                        // with no icon, the slot and the gap are zero.
                        float iconWidth = icon == null ? 0 : view.iconSize - view.iconInset + view.labelPadding * 2;
                        float iconGap = icon == null ? 0 : view.labelPadding / 2;
                        float halfText = textWidth / 2;
                        float halfIcon = iconWidth / 2;
                        float halfGap = iconGap / 2;
                        float padding = view.labelPadding;
                        // Bubble is centered on x: half text, half icon, half gap and padding on
                        // each side.
                        float bubbleLeft = x - halfText - halfIcon - halfGap - padding;
                        float bubbleTop = bubbleBottom - (padding * 2 + view.iconSize - view.iconInset);
                        float bubbleRight = x + halfText + halfIcon + halfGap + padding;
                        float corner = view.labelPadding;
                        // Right limit is the right edge of the whole chart (item count × view
                        // width) less the corner radius.
                        float maxRight = curveHelper.items.size() * view.getWidth() - corner;
                        // keep the bubble inside the whole chart
                        float left;
                        float right;
                        // Shifting keeps the bubble's width: left -10 and right 90 with padding 8
                        // become left 8 and right 108.
                        if (bubbleLeft < padding) {
                            left = padding;
                            right = padding - bubbleLeft + bubbleRight;
                        } else if (bubbleRight > maxRight) {
                            left = maxRight - bubbleRight + bubbleLeft;
                            right = maxRight;
                        } else {
                            left = bubbleLeft;
                            right = bubbleRight;
                        }
                        canvas.drawRoundRect(left, bubbleTop, right, bubbleBottom, corner, corner, view.highlightPaint);
                        // Text is centered at left + padding + halfText, on a baseline
                        // labelBaseline above the point.
                        canvas.drawText(text, left + view.labelPadding + halfText, y - view.labelBaseline, view.metricsPaint);
                        if (icon != null) {
                            float iconPadding = view.labelPadding;
                            float doublePadding = iconPadding * 2;
                            float iconSide = iconWidth - doublePadding;
                            float iconLeft = doublePadding + left + textWidth + iconGap;
                            // Adding 0.5 before the int cast rounds positive coordinates to the
                            // nearest pixel.
                            icon.setBounds((int) (iconLeft + 0.5f), (int) (bubbleBottom - iconSide - iconPadding + 0.5f),
                                    (int) (iconLeft + iconSide + 0.5f), (int) (bubbleBottom - iconPadding + 0.5f));
                            icon.draw(canvas);
                        }
                        canvas.restore();
                    }
                }
                canvas.restore();
            }
            // Pops the save from the current-segment block, undoing the -position×width shift.
            canvas.restore();
        }
        // Pops the mirror save, so the marker below is drawn unmirrored at the item's center,
        // still under the top-padding translate.
        canvas.restore();

        // 绘制重点
        final float circleX = itemWidth / 2.f;
        final float circleY = textCenterY;
        final float endX = circleX;
        final float endY = getHeight() - view.curvePaddingBelow - view.curvePaddingAbove - view.cursorInset;
        canvas.save();
        // 动画：重点需要缩放一下
        float scale = view.animProgress >= 0.75f ? 1 : view.animProgress / 0.75f;
        if (scale < 1) {
            canvas.scale(1, scale, 0f, endY);
        }
        canvas.drawLine(circleX, circleY, endX, endY, view.dotPaint);
        canvas.drawPoint(circleX, circleY, view.gridPaint);
        canvas.restore();
        // Pops the top-padding translate from the start of onDraw.
        canvas.restore();
    }

    //the pos to get animation target
    public final float[] tempPos = new float[2];

    /**
     * extra space above the curve in pixels, added to the default 8dp padding
     */
    public abstract float getCurvePaddingAbove();

    /**
     * extra space below the curve in pixels, added to the default 8dp padding
     */
    public abstract float getCurvePaddingBelow();

    /**
     * Replacing the model redraws; the new model's own cache decides whether its path is rebuilt.
     */
    public void setCurveViewHelper(CurveModel curveHelper) {
        this.curveHelper = curveHelper;
        invalidate();
    }

    /**
     * set the scroll progress over the whole curve
     * and for focus at this offset
     *
     * @param parentScrollSch 0~1, NaN or negative values become 0
     */
    public void setParentScrollSch(float parentScrollSch) {
        // Only NaN and negatives are clamped; values above 1 pass through and onDraw treats them
        // as the end of the curve.
        if (Float.isNaN(parentScrollSch) || parentScrollSch < 0) {
            parentScrollSch = 0;
        }
        this.parentScroll = parentScrollSch;
        invalidate();
    }

    public void setPosition(int position) {
        this.position = position;
        this.invalidate();
    }

    /**
     * the text is not kept, the view is only redrawn
     */
    public void setText(String s) {
        invalidate();
    }

}
