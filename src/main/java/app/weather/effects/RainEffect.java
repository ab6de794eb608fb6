/*
 * Animates rain streaks. The constructor sizes and seeds a fixed pool of drops from the hour's
 * wind speed and a second ReflectionUtils value. update moves each drop one step or respawns it at
 * the top, and draw stretches one rain bitmap over each drop's rectangle. Each drop row holds x,
 * y, x1, y1, a horizontal step and a vertical step, shared between update and draw. isDay picks
 * the bitmap. If decoding fails, rainBitmap stays null and draw paints nothing, while update keeps
 * moving the drops.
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

import app.binding.util.ReflectionUtils;
import app.support.WeatherUtils;

import model.HourlyWeather;

public final class RainEffect extends WeatherEffect {
    public final int maxDropLength;
    public final int maxDropWidth;
    public final float[][] drops;
    public final Paint paint;
    public final Random random;
    public Bitmap rainBitmap;
    public Rect bitmapSrcRect;
    public final RectF destRect;
    public final int spawnRangeX;

    public RainEffect(boolean isDay, HourlyWeather hourlyWeather) {
        super();
        WeatherUtils.dpToPx(1);
        maxDropWidth = (int) WeatherUtils.dpToPx(20);
        maxDropLength = (int) WeatherUtils.dpToPx(30);
        float deltaX4px = WeatherUtils.dpToPx(4);
        float deltaX6px = WeatherUtils.dpToPx(6);
        float deltaX8px = WeatherUtils.dpToPx(8);
        float deltaX10px = WeatherUtils.dpToPx(10);
        paint = new Paint();
        random = new Random();
        bitmapSrcRect = new Rect();
        destRect = new RectF();

        // Wind buckets for the horizontal step: below 10 gives 0, below 20 gives 4 dp, below 40
        // gives 6 dp, and anything else 8 dp. For example, 25 gives 6 dp.
        double rainRange = ReflectionUtils.getDoubleField13(hourlyWeather); // wind speed
        double deltaX;
        if (rainRange < 10) {
            deltaX = 0;
        } else if (rainRange < 20) {
            deltaX = deltaX4px;
        } else if (rainRange < 40) {
            deltaX = deltaX6px;
        } else {
            deltaX = deltaX8px;
        }
        double v = ReflectionUtils.getDoubleFieldWithFallback(hourlyWeather);
        double deltaY;
        // A negative value gets 6 dp, the same as the 3 to 10 band. Below 3 gives 4 dp, and 10 or
        // more gives 10 dp.
        if (v < 0) {
            deltaY = deltaX6px;
        } else if (v < 3) {
            deltaY = deltaX4px;
        } else if (v < 10) {
            deltaY = deltaX6px;
        } else {
            deltaY = deltaX10px;
        }

        // The drop count grows with deltaY in pixels. For example, 30 px gives 250 + 45 = 295
        // drops.
        int rainLines = (int) (250 + deltaY * 1.5);
        drops = new float[rainLines][6];
        paint.setStrokeWidth(WeatherUtils.dpToPx(1));
        paint.setAntiAlias(false);
        paint.setColor(Color.WHITE);

        // The spawn band reaches 20 × deltaX past the right edge, so drops drifting left still
        // cover that edge. With deltaX at 0 it is exactly the screen width.
        spawnRangeX = (int) (screenWidth + 5 * 4 * deltaX);

        for (int i = 0; i < rainLines; i++) {
            drops[i][0] = (random.nextInt(spawnRangeX)); // x
            drops[i][1] = (random.nextInt(screenHeight)); // y
            drops[i][2] = (drops[i][0] + random.nextInt((int) maxDropWidth)); // x1
            drops[i][3] = (drops[i][1] + random.nextInt((int) maxDropLength)); // y1
            // Every drop shares the horizontal step 0.2 × deltaX. Only the vertical step gets a
            // random 0 to 19 px added.
            drops[i][4] = (float) (0.2f * deltaX); // v: horizontal speed
            drops[i][5] = (float) (deltaY + random.nextInt(20)); // w: vertical speed
        }

        try {
            rainBitmap = BitmapFactory.decodeResource(
                    BaseApplication.instance.getResources(),
                    isDay ? R.drawable.ic_dynamic_anim_bg_rain_day : R.drawable.ic_dynamic_anim_bg_rain_night
            );
            // A null decode result throws on getWidth; the catch below absorbs it, leaving
            // rainBitmap null.
            bitmapSrcRect = new Rect(0, 0, rainBitmap.getWidth(), rainBitmap.getHeight());
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @Override
    public void update() {

        if (drops == null) return;

        for (int i = 0, len = drops.length; i < len; i++) {
            // A drop respawns once x goes negative or y passes the bottom. It restarts at y 0 with
            // a new size but keeps both of its steps.
            if (drops[i][0] < 0 || drops[i][1] > screenHeight) { // x < 0, y > h
                drops[i][0] = (random.nextInt(spawnRangeX)); // x
                drops[i][1] = (0);
                drops[i][2] = (drops[i][0] + random.nextInt((int) maxDropWidth)); // x1
                drops[i][3] = (drops[i][1] + random.nextInt((int) maxDropLength)); // y1
            } else {
                // Both corners move by the same steps, so the rectangle keeps its size as it
                // travels down and to the left.
                drops[i][0] -= drops[i][4]; // x -= v
                drops[i][1] += drops[i][5]; // y += w
                drops[i][2] -= drops[i][4]; // x1 -= v
                drops[i][3] += drops[i][5]; // y1 += w
            }
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (rainBitmap == null) return;
        for (float[] drop : drops) {
            // The whole bitmap is scaled into the rectangle from (x, y) to (x1, y1).
            destRect.set(drop[0], drop[1], drop[2], drop[3]);
            canvas.drawBitmap(rainBitmap, bitmapSrcRect, destRect, paint);
        }
    }
}
