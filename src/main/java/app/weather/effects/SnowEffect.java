/*
 * Animates falling snow with a fixed pool of 200 flakes. Each flake is drawn with one of four
 * snowflake bitmaps at its own alpha. The constructor seeds position, size, speed, drift, bitmap
 * index and alpha. update moves each flake or respawns it at the top, and draw paints it, rotating
 * the canvas for the most strongly drifting flakes. The flakes array is the state shared between
 * update and draw.
 */
package app.weather.effects;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.fenvaro.weather.R;
import com.fenvaro.weather.base.application.BaseApplication;

import java.util.Random;

import app.support.WeatherUtils;

public final class SnowEffect extends WeatherEffect {
    public final int speedRange;
    public final int minFlakeSize;
    public final int widthRange;
    public final int heightRange;
    public final float[][] flakes;
    public final Paint paint;
    public final Random random;
    public final Bitmap[] bitmaps;
    public final Rect[] bitmapBounds;
    public final RectF destRect;
    public int currentBitmapIndex;

    public SnowEffect() {
        super();
        this.currentBitmapIndex = 0;
        speedRange = (int) WeatherUtils.dpToPx(4);
        minFlakeSize = (int) WeatherUtils.dpToPx(5);
        widthRange = (int) WeatherUtils.dpToPx(7);
        heightRange = (int) WeatherUtils.dpToPx(8);
        paint = new Paint();
        random = new Random();
        bitmaps = new Bitmap[4];
        bitmapBounds = new Rect[4];
        destRect = new RectF();
        currentBitmapIndex = 0;

        int snowFlakes = 200;
        // Eight slots per flake: x, y, x1, y1, vertical step, drift, bitmap index and alpha.
        flakes = new float[snowFlakes][8];
        paint.setStrokeWidth(WeatherUtils.dpToPx(1));
        paint.setAntiAlias(false);
        paint.setColor(Color.WHITE);

        for (int i = 0; i < snowFlakes; i++) {
            flakes[i][0] = (random.nextInt(screenWidth)); // x
            flakes[i][1] = (random.nextInt(screenHeight)); // y
            // Each flake is at least minFlakeSize wide and tall, plus up to widthRange - 1 or
            // heightRange - 1 px.
            flakes[i][2] = (flakes[i][0] + minFlakeSize + random.nextInt((int) widthRange)); // x1
            flakes[i][3] = (flakes[i][1] + minFlakeSize + random.nextInt((int) heightRange)); // y1
            flakes[i][4] = (3 + random.nextInt((int) speedRange)); // w: vertical speed
            // 3 - nextInt(5) ranges from 3 down to -1. Because update subtracts it from x,
            // positive drift moves left and -1 moves right.
            flakes[i][5] = (3 - random.nextInt(5)); // v: horizontal drift
            flakes[i][6] = (random.nextInt(4)); // t: bitmap index 0-3
            flakes[i][7] = (15 + random.nextInt(170)); // u: bitmap alpha 15-184
        }

        try {
            bitmaps[0] = BitmapFactory.decodeResource(
                    BaseApplication.instance.getResources(),
                    R.drawable.ic_dynamic_anim_snow1
            );
            bitmaps[1] = BitmapFactory.decodeResource(
                    BaseApplication.instance.getResources(),
                    R.drawable.ic_dynamic_anim_snow2
            );
            bitmaps[2] = BitmapFactory.decodeResource(
                    BaseApplication.instance.getResources(),
                    R.drawable.ic_dynamic_anim_snow3
            );
            bitmaps[3] = BitmapFactory.decodeResource(
                    BaseApplication.instance.getResources(),
                    R.drawable.ic_dynamic_anim_snow4
            );

            // A resource that decodes to null gets an empty source rectangle.
            for (int i = 0; i < bitmaps.length; i++) {
                if (bitmaps[i] == null) {
                    bitmapBounds[i] = new Rect(0, 0, 0, 0);
                } else {
                    bitmapBounds[i] = new Rect(0, 0, bitmaps[i].getWidth(), bitmaps[i].getHeight());
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @Override
    public void update() {

        if (flakes == null) return;

        for (int i = 0, len = flakes.length; i < len; i++) {
            // A flake respawns at y 0 with a new x within the screen width and a new size. Its
            // speed, drift, bitmap index and alpha stay the same.
            if (flakes[i][0] < 0 || flakes[i][1] > screenHeight) { // x < 0, y > h
                flakes[i][0] = (random.nextInt(screenWidth)); // x
                flakes[i][1] = (0);
                flakes[i][2] = (flakes[i][0] + minFlakeSize + random.nextInt((int) widthRange)); // x1
                flakes[i][3] = (flakes[i][1] + minFlakeSize + random.nextInt((int) heightRange)); // y1
            } else {
                // Both corners shift by the same amounts, so the flake keeps its size while it
                // moves.
                flakes[i][0] -= (flakes[i][5]); // x -= v
                flakes[i][1] += (flakes[i][4]); // y += w
                flakes[i][2] -= (flakes[i][5]); // x1 -= v
                flakes[i][3] += (flakes[i][4]); // y1 += w
            }
        }
    }

    @Override
    public void draw(Canvas canvas) {
        for (float[] flake : flakes) {
            destRect.set(flake[0], flake[1], flake[2], flake[3]);
            // The index is overwritten for each flake, so after draw it holds the last flake's
            // value.
            currentBitmapIndex = (int) flake[6];
            paint.setAlpha((int) flake[7]);
            // With drift ranging from -1 to 3, only a drift of exactly 3 passes this test.
            if (flake[5] > 2 || flake[5] < -2) { // strongly drifting flakes are drawn rotated
                canvas.save();
                // The rotation angle, in degrees, is the flake's current x, pivoting on its
                // top-left corner. save and restore confine the rotation to this one flake.
                canvas.rotate(flake[0], destRect.left, destRect.top);
                canvas.drawBitmap(bitmaps[currentBitmapIndex], bitmapBounds[currentBitmapIndex], destRect, paint);
                canvas.restore();
            } else {
                canvas.drawBitmap(bitmaps[currentBitmapIndex], bitmapBounds[currentBitmapIndex], destRect, paint);
            }
        }
    }
}
