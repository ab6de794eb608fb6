/*
 * Animates a night sky of 60 stars. Every star scrolls left and wraps back to the right edge.
 * Three kinds are told apart by a type code: steady circles (10), slowly pulsing circles (11) and
 * bitmap stars kept to the upper half of the screen (12). update advances position and an alpha
 * counter, and draw folds that counter into a rising-then-falling alpha.
 */
package app.weather.effects;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.fenvaro.weather.R;
import com.fenvaro.weather.base.application.BaseApplication;

import java.util.Random;

import app.support.WeatherUtils;

public final class StarEffect extends WeatherEffect {
    public final float[][] stars;
    public final int maxStarSize;
    public final Paint paint;
    public final Random random;
    public Bitmap starBitmap;
    public StarEffect() {
        super();
        maxStarSize = (int) WeatherUtils.dpToPx(2);
        paint = new Paint();
        random = new Random();

        paint.setColor(Color.WHITE);
        paint.setMaskFilter(new BlurMaskFilter(WeatherUtils.dpToPx(1), BlurMaskFilter.Blur.NORMAL));

        int totalStars = 60;
        stars = new float[totalStars][6];
        // 60 × 0.8 = 48 steady stars at indices 0 to 47. Indices 48 to 54 pulse slowly and 55 to
        // 59 are bitmap stars.
        int halfCount = (int) (totalStars * 0.8);
        int screenHeightDiscount = screenHeight / 2;
        for (int i = 0; i < totalStars; i++) {
            stars[i][0] = (random.nextInt(screenWidth)); // x
            stars[i][1] = (random.nextInt(screenHeight)); // y
            // The radius runs from 1 to maxStarSize px. The step is nextInt(maxStarSize) × 0.08,
            // so some stars get a step of 0 and never move.
            stars[i][2] = (1 + random.nextInt(maxStarSize)); // size
            stars[i][3] = (random.nextInt(255)); // alpha
            stars[i][4] = (random.nextInt(maxStarSize) * 0.08f); // v

            if (i < halfCount) { // steady stars
                stars[i][5] = (10); // star type
            } else if (i < totalStars - 5) { // slowly twinkling stars
                stars[i][5] = (11);
            } else { // last 5 are bitmaps in the upper half
                stars[i][1] = (random.nextInt(screenHeightDiscount));
                stars[i][5] = (12);
            }
        }

        try {
            starBitmap = BitmapFactory.decodeResource(
                    BaseApplication.instance.getResources(),
                    R.drawable.ic_dynamic_anim_bg_star_2
            );
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @Override
    public void update() {
        if (stars == null) return;

        for (float[] star : stars) {
            // Update x-pos
            star[0] -= star[4];
            // A star wraps to the right edge once it is a full maxStarSize past the left edge.
            if (star[0] < -maxStarSize)
                star[0] = (screenWidth);

            // Update alpha-level
            if (star[5] == 10) continue;
            boolean twinkleSlow = star[5] == 11;
            // The counter climbs from 0 to 510 and then wraps to 0: type 11 adds 1 per update and
            // type 12 adds 2.
            star[3] += (twinkleSlow ? 1 : 2);
            if (star[3] > 255 * 2)
                star[3] = (0);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        for (int i = 0; i < stars.length; i++) {
            // Values above 255 mirror back down as 510 minus the value; for example, 300 gives
            // alpha 210.
            if (stars[i][3] > 255) {
                paint.setAlpha(255 * 2 - (int) stars[i][3]);
            } else {
                paint.setAlpha((int) stars[i][3]);
            }
            // Type 12 draws the bitmap with its top-left at (x, y). The other types draw a blurred
            // circle of radius stars[i][2].
            if (stars[i][5] == 12) {
                if (starBitmap != null)
                    canvas.drawBitmap(starBitmap, stars[i][0], stars[i][1], paint);
            } else {
                canvas.drawCircle(stars[i][0], stars[i][1], stars[i][2], paint);
            }
        }
    }
}
