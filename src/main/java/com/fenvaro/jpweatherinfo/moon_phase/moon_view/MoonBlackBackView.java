/*
 * Draws a translucent black shadow over a moon image so that the lit part matches a fractional day
 * of the lunar month. MoonPhaseLayout writes curDayOfMonth, previousDayOfMonth, monthLength,
 * lastTime, animProgress and the two wrap flags, then invalidates. onDraw reads them to
 * interpolate a drawing day and rotates the canvas. It pushes rotation and scale back into the
 * owning layout through rotateListener and, when a day-change listener is set, refreshes the
 * activity's date text and moon info. The shadow is built in an offscreen layer from a half-disc
 * cover, an elliptical fill or CLEAR cut, and an optional blurred edge stroke.
 */
package com.fenvaro.jpweatherinfo.moon_phase.moon_view;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.MaskFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvaro.jpweatherinfo.moon_phase.MoonPhaseActivity;

import de.EarthquakeSource;

import app.moonphase.MoonStateHolder;

import app.mutability.ObjectHolder;

import java.text.Format;
import java.util.Calendar;

import moon.phase.MoonStateCallback;
import phase.RotateListener;

public class MoonBlackBackView extends View {
    public final Paint fillPaint;
    public final Paint blurPaint;
    public final PorterDuffXfermode clearMode;
    /**
     * Fractional day within the lunar month: whole day from lunarCalc plus hourFraction, written
     * by MoonPhaseLayout.setMoonTime.
     */
    public float curDayOfMonth = 0;
    public final EarthquakeSource lunarCalc;
    public final Calendar calendar;
    public RotateListener rotateListener;
    public boolean needBlurMask;
    /**
     * Epoch millis last passed to setMoonTime; 0 means no time yet, which makes setMoonTime skip
     * interpolation.
     */
    public long lastTime;
    /**
     * setMoonTime replaces this with 29.5 or 30.5; 29 only holds before the first call.
     */
    public float monthLength = 29; // 当月总天数
    /**
     * Days from 15 up to this value draw no shadow; it is also where the waning ramp starts.
     */
    public float edgeOffset; // 第 15 天到该天之间不绘制阴影
    public float previousDayOfMonth;

    // 平滑动画
    public float animProgress = 1f; // 0=旧位置, 1=新位置
    public boolean movingForward = false; // 跨过月末连续前进
    public boolean movingBackward = false; // 跨过月初连续后退

    public MoonBlackBackView(Context context, AttributeSet attrs) {
        super(context, attrs);

        calendar = Calendar.getInstance();
        lunarCalc = new EarthquakeSource(6);

        // Setup cached paints
        fillPaint = new Paint();
        blurPaint = new Paint();

        // Create MaskFilter once
        MaskFilter maskFilter = new BlurMaskFilter(50, BlurMaskFilter.Blur.NORMAL);
        edgeOffset = 16;

        // Configure fill paint
        fillPaint.setStrokeWidth(6);
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(Color.BLACK);

        // Configure blur paint
        blurPaint.setMaskFilter(maskFilter);
        blurPaint.setColor(Color.BLACK);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            blurPaint.setStrokeWidth(1);
        } else {
            blurPaint.setStrokeWidth(50);
        }
        blurPaint.setStyle(Paint.Style.STROKE);

        // Cache clear mode
        clearMode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
    }

    /**
     * 返回当前时间在当天内的进度 0~1
     */
    public final float hourFraction(long timeStamp) {
        // Only whole hours count, e.g. 18:45 gives 0.75; from 23:55 on the result drops to 0, so
        // the maximum is 23/24.
        calendar.setTimeInMillis(timeStamp);

        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        // 当时间为23:55之后时,hour == 0,否则hour按照实际时间设定
        if (hour >= 23 && minute >= 55) {
            hour = 0;
        }
        return hour / (float) 24;
    }

    public float getCurDayOfMonth() {
        return this.curDayOfMonth;
    }

    public long getLastTime() {
        return this.lastTime;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();

        int cx = width / 2;
        RectF arcRectF = new RectF();
        arcRectF.left = 0;
        arcRectF.top = 0;
        arcRectF.right = width;
        arcRectF.bottom = height;

        fillPaint.setXfermode(null);
        // The offscreen layer confines the CLEAR erases to this view's shadow rather than the
        // window; restoreToCount composites it back.
        int sc = canvas.saveLayer(arcRectF, fillPaint);
        canvas.save();
        fillPaint.setAlpha(245); // 透明色底
        fillPaint.setMaskFilter(null);

        // 在动画过程中插值月相位置
        float drawDay;
        // Example: previous 29, current 1, monthLength 29.5 gives total 1.5; at progress 0.5
        // drawDay is 29.75, which wraps to 0.25.
        if (movingForward) {
            // 跳月连续前进：从 previousDayOfMonth 走到 curDayOfMonth + monthLength（必然>monthLength）
            float total = monthLength - previousDayOfMonth + curDayOfMonth;
            drawDay = previousDayOfMonth + total * animProgress;
            if (drawDay > monthLength) drawDay -= monthLength;
        } else if (movingBackward) {
            // 跳月连续后退：从 previousDayOfMonth 走到 curDayOfMonth - monthLength（必然<0）
            float total = previousDayOfMonth + monthLength - curDayOfMonth;
            drawDay = previousDayOfMonth - total * animProgress;
            if (drawDay < 0) drawDay += monthLength;
        } else {
            drawDay = previousDayOfMonth + (curDayOfMonth - previousDayOfMonth) * animProgress;
        }

        float degree; // 旋转角度

        // 前半月和后半月情况
        if (drawDay < 15) { // 前半月
            float realDay = drawDay / 15;
            if (realDay < 0.5f) {
                degree = 15 + realDay * 15;
            } else {
                degree = ((1.0f - realDay) * 15.0f + 15);
            }
        } else { // 后半月
            float realDay = (drawDay - 15) / (monthLength - 15);
            degree = -30 + realDay * 30;
        }

        // 画布反向旋转
        canvas.rotate(degree, cx, cx);

        // 月亮旋转
        {
            if (null != rotateListener) {
                // The moon image turns by the distance in days from the nearer month edge, e.g.
                // drawDay 20 with monthLength 29.5 gives 9.5 degrees.
                float r = drawDay < 15 ? drawDay : monthLength - drawDay;
                // rotateListener must be the ObjectHolder wrapping MoonPhaseLayout set in its
                // constructor; any other type throws ClassCastException here.
                MoonPhaseLayout layout = (MoonPhaseLayout) ((ObjectHolder) rotateListener).value;
                ((ImageView) layout.viewBinding.imageView).setRotation(r);
                if (layout.interactive) {
                    layout.curDay = drawDay;
                    // pinchScale starts at 1, so the scale is 1 plus a small day term: curDay 7.5
                    // gives 1.05.
                    float scale = MoonPhaseLayout.getMoonScale(layout) + layout.pinchScale;
                    ((ConstraintLayout) layout.viewBinding.layout).setScaleX(scale);
                    ((ConstraintLayout) layout.viewBinding.layout).setScaleY(scale);
                }
                MoonStateCallback dayChangeListener = layout.dayChangeListener;
                if (dayChangeListener != null) {
                    long time = ((MoonBlackBackView) layout.viewBinding.blackBackView).getLastTime();
                    MoonStateHolder holder = (MoonStateHolder) dayChangeListener;
                    long displayTime = EarthquakeSource.convertTime(time, MoonPhaseActivity.defaultTimeZone);
                    MoonPhaseActivity activity = holder.activity;
                    Format format = activity.timeFormat;
                    String text = null;
                    boolean changed;
                    if (activity.binding.moonLayout.animating) {
                        // 自动推进时，文字变化才刷新
                        text = format.format(displayTime);
                        changed = text != null && !text.equals(holder.label);
                        if (changed) {
                            holder.label = text;
                        }
                    } else {
                        // 手动调整时，相差 10 分钟以上才刷新
                        changed = Math.abs(holder.lastTime - time) >= 600000L;
                        if (changed) {
                            text = format.format(displayTime);
                        }
                    }
                    // holder.lastTime moves only when a refresh happens, so small manual drags add
                    // up until they pass ten minutes.
                    if (changed) {
                        holder.lastTime = time;
                        String datePart = activity.dateFormat.format(displayTime);
                        activity.binding.dayText.setText(datePart + "\n" + text);
                        activity.updateMoonInfo(time);
                    }
                }
            }
        }

        // 根据与第 15 天的距离调整透明度
        fillPaint.setAlpha((int) (250 - (float) Math.abs(drawDay - 15.0f)));

        // 整圆涂黑
        if (drawDay >= 1 && drawDay <= 1.5) {
            canvas.drawArc(arcRectF, 0, 360, true, fillPaint);
        } else if (drawDay >= 15 && drawDay < edgeOffset) {
            // 什么都不用画
        } else {
            // 精细处理边界

            // 1. 用黑色半圆遮住一侧
            if (drawDay <= 15) {
                arcRectF.left += 1; // 有误差，对齐一下。
                canvas.drawArc(arcRectF, 90, 180, true, fillPaint);
            } else if (drawDay >= edgeOffset) {
                arcRectF.left -= 1;
                canvas.drawArc(arcRectF, 270, 180, true, fillPaint);
            }

            float r;
            float realDay;
            if (drawDay < 15) {
                r = 13.5f; // 半月长度
                // realDay runs from 0 at day 1.5 to 1 at day 15, e.g. day 8.25 gives 0.5.
                realDay = (drawDay - 1.5f) * 1.0f / r;
            } else {
                r = monthLength - edgeOffset; // 半月长度
                if (drawDay >= edgeOffset) {
                    // Example: monthLength 29.5 and edgeOffset 16 give r 13.5; day 22.75 gives
                    // realDay 0.5.
                    realDay = (drawDay - edgeOffset) * 1.0f / r;
                } else {
                    realDay = 0;
                }
            }

            if (realDay < 0) { // 月初情况，让它始终为 0
                realDay = 0;
            }

            // Waning midpoint day, e.g. 13.5 / 2 + 16 = 22.75.
            float offset = r / 2 + edgeOffset;

            // Half-width of the terminator ellipse is width * |0.5 - realDay|, capped at cx. With
            // width 400, realDay 0.2 gives 120, realDay 0.5 gives 0 (a line), and realDay 0 gives
            // cx.
            float blurScanSize = realDay == 0 ? cx : width * (realDay <= 0.5f ? 0.5f - realDay : realDay - 0.5f);
            if (blurScanSize > cx) {
                blurScanSize = cx;
            }

            int blurScanAlpha = 255;
            // Above 0.75 cx the alpha falls linearly from 255 to 0 at cx, e.g. 0.875 cx gives 127.
            if (blurScanSize > cx * 0.75f) { // 阴影太大影响效果，开始淡化
                blurScanAlpha = (int) (4 * (1 - blurScanSize / cx) * 255);
            }

            // 2. 用模糊黑色线条制造渐变的月亮边缘
            blurPaint.setAlpha(blurScanAlpha);
            RectF scanArcRectF = new RectF();
            scanArcRectF.left = cx - blurScanSize;
            scanArcRectF.top = 0;
            scanArcRectF.right = cx + blurScanSize;
            scanArcRectF.bottom = height;

            // Early waxing adds shadow over the right half of the ellipse (crescent). Later waxing
            // clears the ellipse out of the left-half cover (gibbous). Waning clears before its
            // midpoint and fills the ellipse's left half after it.
            if (drawDay <= 8.25) {
                canvas.drawArc(scanArcRectF, 270, 180, true, fillPaint);
                if (needBlurMask) {
                    // At realDay 0.5 the ellipse has zero width, so a vertical line stands in for
                    // the degenerate arc.
                    if (scanArcRectF.left == scanArcRectF.right) {
                        // 一条竖线
                        canvas.drawLine(cx, 0, cx, height, blurPaint);
                    } else {
                        canvas.drawArc(scanArcRectF, 270, 180, false, blurPaint);
                    }
                }
            } else if (drawDay < 15) {
                fillPaint.setXfermode(clearMode);
                canvas.drawOval(scanArcRectF, fillPaint);
                if (needBlurMask) {
                    canvas.drawArc(scanArcRectF, 90, 180, false, blurPaint);
                }

            } else if (drawDay >= 15 && drawDay < edgeOffset) {
                // 什么都不用画
            } else if (drawDay <= offset || realDay <= 0.5f) {
                fillPaint.setXfermode(clearMode);
                canvas.drawOval(scanArcRectF, fillPaint);
                if (needBlurMask) {
                    if (scanArcRectF.left == scanArcRectF.right) {
                        // 一条竖线
                        canvas.drawLine(cx, 0, cx, height, blurPaint);
                    } else {
                        canvas.drawArc(scanArcRectF, 270, 180, false, blurPaint);
                    }
                }
            } else {
                canvas.drawArc(scanArcRectF, 90, 180, true, fillPaint);
                if (needBlurMask) {
                    canvas.drawArc(scanArcRectF, 90, 180, false, blurPaint);
                }
            }
        }

        // restore drops the rotation; restoreToCount then composites the layer with its shadow
        // onto the canvas.
        canvas.restore();
        canvas.restoreToCount(sc);
    }

    /**
     * setMoonTime and onDraw expect an ObjectHolder whose value is the owning MoonPhaseLayout.
     */
    public void setIRotateListener(RotateListener rotateListener) {
        this.rotateListener = rotateListener;
    }

    /**
     * Decides whether the blurred edge strokes are drawn on top of the hard shadow shapes.
     */
    public void setNeedBlurMask(boolean needBlurMask) {
        this.needBlurMask = needBlurMask;
    }
}
