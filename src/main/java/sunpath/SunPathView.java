/*
 * Draws a sun's course in one of three layouts chosen in onDraw. primaryMode draws a dashed curve
 * that dips toward the bottom, and secondaryMode draws a dashed arch. Otherwise it builds a smooth
 * curve from hour-based points, trims its ends and puts a horizon line at sunProgress. In each
 * layout the icon is placed with getSunPosition at progress * animatedProgress. The paints, paths,
 * bounds and pathMeasure are read from fields and must be non-null before the first draw.
 * Subclasses supply the icon resource id and may raise the minimum icon alpha.
 */
package sunpath;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;

import java.util.ArrayList;

public abstract class SunPathView extends SunPathBaseView {
    public int getMinAlphaOfIcon() {
        return 60;
    }

    /**
     * Static and mutable, so setIconWidth changes the icon size for every instance of this class.
     */
    public static float iconWidth = TypedValue.applyDimension(1, 20.0f, Resources.getSystem().getDisplayMetrics());
    public static final float lineWidth = TypedValue.applyDimension(1, 2.0f, Resources.getSystem().getDisplayMetrics());
    public Paint backgroundPaint;
    public Paint bitmapPaint;
    public boolean drawIcon;
    public DashPathEffect dashEffect;
    public Paint dashedPaint;
    public RectF curveBounds;
    public LinearGradient gradient;
    public Bitmap icon;
    public Rect iconBounds;
    public Path curvePath;
    public PointF point1;
    public PointF point2;
    public PointF sunPosition;
    public PathMeasure pathMeasure;
    public Path segPath;
    public Paint linePaint;

    public SunPathView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract int getIconDrawableResId();

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        boolean primaryMode = this.primaryMode;
        Paint backgroundPaint = this.backgroundPaint;
        DashPathEffect dashEffect = this.dashEffect;
        Paint linePaint = this.linePaint;
        Paint bitmapPaint = this.bitmapPaint;
        RectF curveBounds = this.curveBounds;
        Paint dashedPaint = this.dashedPaint;
        PathMeasure pathMeasure = this.pathMeasure;
        Path curvePath = this.curvePath;

        // With height 200 the endpoints sit at y 80 and the control point at y 180, so the curve
        // bends down. Icon and dashes are drawn at alpha 125.
        if (primaryMode) {
            dashedPaint.setPathEffect(dashEffect);
            dashedPaint.setAlpha(125);
            bitmapPaint.setAlpha(125);

            float baseY = (float) this.getHeight() * 0.4F;
            curvePath.reset();
            curvePath.moveTo(0.0F, baseY);
            curvePath.quadTo((float) this.getWidth() / 2.0F, (float) this.getHeight() * 0.9F, (float) this.getWidth(), baseY);
            canvas.drawPath(curvePath, dashedPaint);
            pathMeasure.setPath(curvePath, false);
            PointF position = this.getSunPosition(this.animatedProgress * this.progress, pathMeasure);
            this.sunPosition = position;
            float halfIcon = iconWidth / 2.0F;
            curveBounds.set(position.x - halfIcon, position.y - halfIcon, position.x + halfIcon, position.y + halfIcon);
            if (this.drawIcon) {
                canvas.drawBitmap(this.icon, this.iconBounds, curveBounds, bitmapPaint);
            }
            // The background is drawn after the curve and icon, so it covers everything below 20%
            // of the height; the return skips the other layouts.
            float horizonY = (float) this.getHeight() * 0.2F;
            canvas.drawLine(0.0F, horizonY, (float) this.getWidth(), horizonY, linePaint);
            canvas.drawRect(0.0F, horizonY, (float) this.getWidth(), (float) this.getHeight(), backgroundPaint);
            return;
        }

        // Endpoints sit at 60% of the height and the control point at 10%, which gives an arch.
        // bitmapPaint keeps whatever alpha an earlier draw left on it.
        if (secondaryMode) {
            dashedPaint.setPathEffect(dashEffect);

            float baseY = getHeight() * 0.6F;
            curvePath.reset();
            curvePath.moveTo(0.0F, baseY);
            curvePath.quadTo((float) this.getWidth() / 2.0F, (float) this.getHeight() * 0.1F, (float) this.getWidth(), baseY);
            canvas.drawPath(curvePath, dashedPaint);
            pathMeasure.setPath(curvePath, false);
            PointF position = getSunPosition(animatedProgress * progress, pathMeasure);
            sunPosition = position;
            float halfIcon = iconWidth / 2.0F;
            curveBounds.set(position.x - halfIcon, position.y - halfIcon, position.x + halfIcon, position.y + halfIcon);

            if (this.drawIcon) {
                canvas.drawBitmap(this.icon, this.iconBounds, curveBounds, bitmapPaint);
            }

            float horizonY = this.getHeight() * 0.8F;
            canvas.drawLine(0.0F, horizonY, (float) this.getWidth(), horizonY, linePaint);

        } else if (points.size() < 5) {
            // Too few points to build the curve.
        } else {
            // The default layout draws a solid line, so any dash effect left by the other modes is
            // removed.
            dashedPaint.setPathEffect(null);
            curvePath.reset();
            // Before layout the width is 0, so no curve is built and the path stays empty.
            if (this.points.size() >= 5 && this.getWidth() > 0) {
                // Scaled points are cached from the first measured size and are not rebuilt when
                // the view resizes.
                if (this.scaledPoints.size() == 0) {
                    // Map hour-based points to view coordinates.
                    int width = this.getWidth();
                    int height = this.getHeight();
                    ArrayList scaled;
                    if (this.points == null) {
                        scaled = new ArrayList();
                    } else {
                        scaled = new ArrayList();
                        for (Object item : this.points) {
                            PointF source = (PointF) item;
                            // x maps the hour onto the width and y is a fraction of the height:
                            // with a width of 480 and a height of 200, (6, 0.5) becomes (120,
                            // 100).
                            PointF point = new PointF((float) width * source.x / 24.0F, (float) height * source.y);
                            // Keeps points at least defaultMargin from the top edge.
                            if (point.y < SunPathBaseView.defaultMargin) {
                                point.y = SunPathBaseView.defaultMargin;
                            }
                            scaled.add(point);
                        }
                    }

                    this.scaledPoints = scaled;
                }

                this.point1 = (PointF) this.scaledPoints.get(0);
                curvePath.moveTo(this.point1.x, this.point1.y);

                int index = 0;
                // Takes points three at a time and shares the endpoints. With 5 points it builds
                // segments 0-1-2 and 2-3-4, then stops at index 4. With 6 points the last point is
                // never used.
                while (index < this.scaledPoints.size() - 2) {
                    this.point1 = (PointF) this.scaledPoints.get(index);
                    this.point2 = (PointF) this.scaledPoints.get(index + 1);
                    index += 2;
                    PointF point3 = (PointF) this.scaledPoints.get(index);
                    // Both control points take the middle point's x and the endpoints' y, so each
                    // segment leaves and arrives horizontally.
                    curvePath.cubicTo(this.point2.x, this.point1.y, this.point2.x, point3.y, point3.x, point3.y);
                }
            }

            pathMeasure.setPath(curvePath, false);
            this.segPath.reset();
            // Keeps only the stretch from 11.25% to 90% of the curve's length. pathMeasure then
            // measures this trimmed segment, and the later hour searches run on it.
            pathMeasure.getSegment(pathMeasure.getLength() * 0.9F / 8.0F, pathMeasure.getLength() * 7.2F / 8.0F, this.segPath, true);
            pathMeasure.setPath(this.segPath, false);
            // The y of this point becomes the horizon line and the top edge of the background.
            this.sunPosition = this.getSunPosition(this.sunProgress, pathMeasure);
            if (this.gradient == null) {
                // Built only on the first draw, so later sun moves keep the first stop. With a
                // height of 200 and the sun at y 50, the stop is 0.75.
                float stop = this.sunPosition.y / (float) this.getHeight();
                stop = 1.0F - stop;
                int midColor = Color.parseColor("#B3FFFFFF");
                int lowColor = Color.parseColor("#10FFFFFF");
                // Runs from faint at the bottom through semi-opaque at the sun's height to opaque
                // white (-1) at the top.
                this.gradient = new LinearGradient(0.0F, (float) this.getHeight(), 0.0F, 0.0F, new int[]{lowColor, midColor, -1}, new float[]{0.0F, stop, 1.0F}, Shader.TileMode.CLAMP);
                dashedPaint.setShader(this.gradient);
            }

            canvas.drawPath(this.segPath, dashedPaint);
            canvas.drawLine(0.0F, this.sunPosition.y, (float) this.getWidth(), this.sunPosition.y, linePaint);

            if (this.drawIcon) {
                float sunY = this.sunPosition.y;
                PointF iconPosition = this.getSunPosition(this.progress * this.animatedProgress, pathMeasure);

                if (icon != null && iconBounds != null) {
                    float halfIcon = iconWidth / 2.0F;
                    curveBounds.set(iconPosition.x - halfIcon, iconPosition.y - halfIcon, iconPosition.x + halfIcon, iconPosition.y + halfIcon);
                    // An icon above the horizon line (smaller y) is fully opaque.
                    if (iconPosition.y < sunY) {
                        bitmapPaint.setAlpha(255);
                    } else {
                        float range = getHeight() - sunY;
                        if (range == 0.0F) {
                            bitmapPaint.setAlpha(255);
                        } else {
                            // Fade the icon as it sinks below the horizon line.
                            int alpha = (int) ((1.0F - (iconPosition.y - sunY) / range) * 255.0F);
                            bitmapPaint.setAlpha(alpha < getMinAlphaOfIcon() ? getMinAlphaOfIcon() : alpha);
                        }
                    }
                    canvas.drawBitmap(this.icon, this.iconBounds, curveBounds, bitmapPaint);
                }
            }

            // Drawn last, so it covers the curve and the icon below the horizon line.
            canvas.drawRect(0.0F, this.sunPosition.y, (float) this.getWidth(), (float) this.getHeight(), backgroundPaint);
        }
    }


    public void setDrawIcon(boolean drawIcon) {
        this.drawIcon = drawIcon;
    }

    public void setIconWidth(float width) {
        iconWidth = width;
        // Only this view is redrawn even though the static width changes for all instances.
        this.invalidate();
    }
}
