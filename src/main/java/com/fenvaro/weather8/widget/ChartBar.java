/*
 * A single vertical bar with its value printed above it, sized and coloured from styled
 * attributes. setProgress clamps the value, turns it into a fraction of the height and starts
 * progressAnimator. onDraw draws the bar from that fraction times barScale, or a dot when the
 * result is zero, then prints the integer progress above the bar's top.
 */
package com.fenvaro.weather8.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.fenvaro.weather.R;
import com.google.android.material.motion.a_2;

import app.support.WeatherUtils;

public class ChartBar extends View {
    public float progressFraction = 0; //进度占整个长度的百分比
    public int progress = 0; //动态变化的值
    public int textColor;//文字的颜色
    public final Paint barPaint;//主体短线画笔
    public final Paint dotPaint;//圆点画笔
    public final Paint textPaint;//文字画笔
    public float barScale = 1;//主体短线占整个长度的比例
    public static final int DEFAULT_STATE = 0;//默认状态
    public ValueAnimator progressAnimator;
    public ChartBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ChartBar, 0, 0);
        // Defaults: 14dp text, white text and bar colours, 20dp bar width, gradient on.
        float textSize = typedArray.getDimensionPixelSize(R.styleable.ChartBar_text_Size, (int) WeatherUtils.dpToPx(14));
        textColor = typedArray.getColor(R.styleable.ChartBar_text_Color, Color.WHITE);
        float lineWidth = typedArray.getDimensionPixelSize(R.styleable.ChartBar_bar_width, (int) WeatherUtils.dpToPx(20));
        int barColor = typedArray.getColor(R.styleable.ChartBar_barColor, Color.WHITE);
        int barGradientColor = typedArray.getColor(R.styleable.ChartBar_barGradientColor, Color.WHITE);
        boolean gradientShow = typedArray.getBoolean(R.styleable.ChartBar_gradientShow, true);
        typedArray.recycle();
        barPaint = new Paint();
        barPaint.setAntiAlias(true);
        barPaint.setStrokeCap(Paint.Cap.ROUND);
        if (gradientShow) {
            // The shader spans x from -lineWidth to 0 and clamps beyond it, using barGradientColor
            // at all three stops.
            Shader gradient = new LinearGradient(
                    -lineWidth, 0,
                    0, 0,
                    new int[]{barGradientColor, barGradientColor, barGradientColor},
                    new float[]{0f, 0.5f, 1f},
                    Shader.TileMode.CLAMP);
            barPaint.setShader(gradient);
        } else {
            barPaint.setColor(barColor);
        }
        dotPaint = new Paint();
        dotPaint.setAntiAlias(true);
        dotPaint.setStrokeCap(Paint.Cap.ROUND);
        dotPaint.setColor(barColor);
        // The dot uses barColor at 188 of 255 alpha, about 74% opaque.
        dotPaint.setAlpha(188);
        barPaint.setStrokeWidth(lineWidth);
        dotPaint.setStrokeWidth(lineWidth);
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // The animator runs 0 to 1 over 1500 ms with ease-in-out, and its update listener is given
        // this view.
        if (progressAnimator == null) {
            progressAnimator = ValueAnimator.ofFloat(0, 1);
            progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            progressAnimator.addUpdateListener(new a_2(this, 2));
        }
        progressAnimator.setDuration(1500);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Half the width, truncated to int; it is both the x of the bar and the basis for its end
        // gaps.
        int lineWidth = (int) (getWidth() / 2F);
        float finalBarProgress = progressFraction * barScale;//短线最终进度需要根据比例进行映射
        float centerX = lineWidth;//小点及短线的x轴坐标
        float barLeft = centerX / 2F;//端点与底部的距离
        float barBottom = getHeight() - barLeft;//小点及短线底部的y轴坐标
        // With width 40, height 200 and progress 50 (fraction 0.4545), barBottom is 190 and barTop
        // is 190 - 160 * 0.4545 ≈ 117.3; the text baseline goes 20 px higher, at about 97.3.
        float barTop = barBottom - (getHeight() - 2 * lineWidth) * finalBarProgress;//在进度动态变化的情况下 主体短线顶部的y轴坐标
        float textY = barTop - barLeft - 10;//文字的Y轴起点
        // A zero result draws a single point, which the round cap and bar-wide stroke turn into a
        // dot.
        if (finalBarProgress == DEFAULT_STATE) {//进度值为0 画一个小点
            canvas.drawPoint(centerX, barBottom, dotPaint);
        } else {//画短线
            canvas.drawLine(centerX, barBottom, centerX, barTop, barPaint);//主体短线
        }
        textPaint.setColor(textColor);
        canvas.drawText(progress+"", centerX, textY, textPaint);
    }

    /**
     * 设置进度
     */
    public void setProgress(int progress) {
        // Values above 100 are capped; negative values pass through unchanged.
        if (progress > 100) progress = 100;
        this.progress = progress;
        // Dividing by 110 keeps headroom for the text: 100 gives a fraction of 0.909.
        progressFraction = progress / 110F;//保留 高度点的空间
        if (progressAnimator != null) {
            progressAnimator.start();
        } else {
            invalidate();
        }
    }
    /**
     * Updates the paint straight away, though onDraw also reapplies textColor before each draw.
     */
    public void setTextColor(int textColor){
        this.textColor=textColor;
        if (textPaint!=null){
            textPaint.setColor(textColor);
        }
        invalidate();
    }
}
