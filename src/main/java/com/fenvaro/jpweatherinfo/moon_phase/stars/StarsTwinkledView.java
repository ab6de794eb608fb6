/*
 * Paints a field of white dots that drift sideways. The star list is built lazily during the first
 * draw at a usable size. Each later draw shifts every star horizontally by its own speed plus the
 * shared expandSpeed, and wraps it at the edges. Stars of type 1 take their opacity from phase;
 * all others are drawn fully opaque.
 */
package com.fenvaro.jpweatherinfo.moon_phase.stars;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Random;

import starfield.Star;

public class StarsTwinkledView extends View {
    public final Paint paint = new Paint();
    public final ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
    public ArrayList<Star> stars;
    public float expandSpeed;
    public float phase = 1f;
    public final Random random = new Random();
    public long lastTime = 0;

    public StarsTwinkledView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        paint.setColor(Color.WHITE);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
            animator.end();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Stars are created once, on the first draw where the view is wider and taller than 10 px,
        // so nothing is drawn before layout. The first 320 are built with 0 and a random value
        // 0..4, and 40 more with 1 and a value 2..4, all at random points inside the view.
        if (stars == null && stars == null) {
            int w = getWidth();
            int h = getHeight();
            if (w > 10 && h > 10) {
                stars = new ArrayList<>();
                Random random = new Random();
                for (int i = 0; i < 320; i++) {
                    int x = random.nextInt(w);
                    int y = random.nextInt(h);
                    int r = random.nextInt(5);
                    stars.add(new Star(x, y, 0, r));
                }
                for (int i = 0; i < 40; i++) {
                    int x = random.nextInt(w);
                    int y = random.nextInt(h);
                    int r = random.nextInt(3) + 2;
                    stars.add(new Star(x, y, 1, r));
                }
            }
        }
        if (stars == null) {
            return;
        }
        // Drawing also moves the stars, so they advance only when something triggers a redraw, and
        // the step size depends on the redraw rate.
        for (Star star : stars) {
            paint.setStrokeWidth(star.strokeWidth);
            // A star past the left edge re-enters 0..19 px beyond the right edge. A star pushed
            // past width + 20, which happens when the step is negative, restarts at -10..14.
            if (star.xx < 0) {
                star.xx = getWidth() + random.nextInt(20);
            }
            star.xx -= (star.speed + expandSpeed);
            if (star.xx > getWidth() + 20) {
                star.xx = random.nextInt(25) - 10;
            }
            if (star.type == 1) {
                // Opacity follows sin(π·phase). The default phase of 1 gives sin(π) ≈ 0, which
                // casts to alpha 0, so type-1 stars stay invisible. A phase of 0.5 gives full
                // alpha, 255.
                paint.setAlpha((int) (255 * Math.sin(Math.PI * phase)));
                canvas.drawCircle(star.xx, star.yx, star.radius, paint);
            } else {
                paint.setAlpha(255);
                canvas.drawCircle(star.xx, star.yx, star.radius, paint);
            }
        }
    }

    public void setExpandSpeed(float expandSpeed) {
        this.expandSpeed = expandSpeed;
    }
}
