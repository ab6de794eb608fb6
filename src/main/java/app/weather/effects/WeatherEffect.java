/*
 * Base for the weather animations. It records the screen height and width once, at construction,
 * from the application instance. Subclasses implement update to advance one step and draw to paint
 * onto a Canvas.
 */
package app.weather.effects;

import android.graphics.Canvas;

import com.fenvaro.weather.base.application.BaseApplication;

import app.support.WeatherUtils;

public abstract class WeatherEffect {
    public final int screenHeight;
    public final int screenWidth;

    public WeatherEffect() {
        screenHeight = WeatherUtils.getScreenHeight(BaseApplication.instance);
        screenWidth = WeatherUtils.getScreenWidth(BaseApplication.instance);
    }

    public abstract void update();

    public abstract void draw(Canvas canvas);
}
