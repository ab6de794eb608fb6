/*
 * Drives the weather screen background: maps a weather state and day flag to a bundled video,
 * plays it in the holder's TextureVideoView, draws a particle effect over it and publishes a
 * matching background drawable. updateWeather is the entry point; it stores the holder in binding,
 * takes the first hourly entry, resolves the display state and calls playWeatherVideo, which sizes
 * the video once, reloads only when the clip URI changes and then calls updateEffect. On a clip
 * change showLastFrame and AnimationEndListener fade a snapshot of the old frame away. As a
 * lifecycle observer it resumes and pauses the video and on destroy releases the player and blanks
 * its surface, all skipped while binding is null.
 */
package app.weather.background;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.opengl.GLES20;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.fenvaro.common.component.widgets.view.TextureVideoView;
import com.fenvaro.weather.R;
import com.fenvaro.weather.base.application.BaseApplication;

import fenvaro.lib.weather.weather_data.WeatherData;

import java.util.List;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

import app.binding.WeatherVideoHolder;
import model.HourlyWeather;
import app.livedata.BackgroundLiveData;
import app.notify2.NotificationHelper;
import app.support.WeatherUtils;
import app.theme.ThemeState;
import app.weather.effects.RainEffect;
import app.weather.effects.SnowEffect;
import app.weather.effects.StarEffect;
import app.weather.effects.WeatherEffect;

public final class WeatherBackgroundController implements LifecycleEventObserver {
    /**
     * Static defaults kept until the first playWeatherVideo measures the display; after that
     * screenHeight includes the status bar height.
     */
    public static int screenHeight = 1280;
    public static int screenWidth = 720;
    public WeatherVideoHolder binding;
    /**
     * Guards the one-time measuring and layout sizing in playWeatherVideo, so later calls reuse
     * the first layout params.
     */
    public boolean sizeInitialized;
    /**
     * Screen width over height, e.g. 720/1280 gives 0.5625; left at 0 when either size is not
     * positive.
     */
    public float aspectRatio;
    /**
     * URI currently set on the video view; a repeat of the same URI skips reloading so playback is
     * not restarted.
     */
    public String lastVideoPath;
    /**
     * Effect type last applied by updateEffect; its initial 0 is never produced by the mapping
     * there, so the first call always installs an effect or clears the view.
     */
    public int currentEffectType;
    /** Set by the main screen: video scale 1.0 and no fixed weather mode (-1). */
    public float scale;
    public int mode;

    /**
     * Picks a raw video for the state; states 1, 12 and 2 ignore isDay, and any unlisted state
     * falls back to the daytime cloudy clip, e.g. state 10 at night gives bg_night_rain.
     */
    public static String getBackgroundUri(int state, boolean isDay) {
        int rawRes;
        switch (state) {
            case 1:
            case 12:
                rawRes = R.raw.bg_day_sunny;
                break;
            case 2:
                rawRes = R.raw.bg_night_sunny;
                break;
            case 3:
            case 4:
            case 5:
            case 13:
            case 14:
                rawRes = isDay ? R.raw.bg_day_cloudy : R.raw.bg_night_cloudy;
                break;
            case 6:
            case 10:
                rawRes = isDay ? R.raw.bg_day_rain : R.raw.bg_night_rain;
                break;
            case 7:
                rawRes = isDay ? R.raw.bg_day_thunder_storm : R.raw.bg_night_thunder_storm;
                break;
            case 8:
            case 9:
                rawRes = isDay ? R.raw.bg_day_snow : R.raw.bg_night_snow;
                break;
            case 11:
                rawRes = isDay ? R.raw.bg_day_fog : R.raw.bg_night_fog;
                break;
            default:
                rawRes = R.raw.bg_day_cloudy;
                break;
        }
        if (rawRes == -1) {
            return null;
        }
        // Builds an android.resource URI from the package name and the numeric resource id, which
        // setVideoPath can open.
        return "android.resource://" + BaseApplication.instance.getPackageName() + "/" + rawRes;
    }

    /**
     * Used when no hourly data exists: the state -1 daytime drawable is posted to
     * BackgroundLiveData and set on the root view.
     */
    public static void showDefaultBackground(WeatherVideoHolder holder) {
        int backgroundRes = NotificationHelper.getWeatherBackgroundRes(-1, true);
        BackgroundLiveData.backgroundRes.postValue(backgroundRes);
        holder.root.setBackgroundResource(backgroundRes);
    }

    public final void playWeatherVideo(WeatherVideoHolder binding, int state, boolean isDay, HourlyWeather hourly) {
        if (!sizeInitialized) {
            screenHeight = WeatherUtils.getScreenHeight(BaseApplication.instance);
            Activity activity = (Activity) binding.root.getContext();
            // Adds the system status_bar_height dimension when it exists (id above 0), so the
            // measured height covers the status bar area too.
            int resId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            screenHeight += resId > 0 ? activity.getResources().getDimensionPixelSize(resId) : 0;
            screenWidth = WeatherUtils.getScreenWidth(BaseApplication.instance);
            int width = screenWidth;
            if (width > 0 && screenHeight > 0) {
                aspectRatio = (width * 1.0f) / screenHeight;
            }

            // Size the video so it covers the screen at a minimum width/height ratio of 0.45
            View videoView = binding.videoView;
            FrameLayout.LayoutParams videoParams = (FrameLayout.LayoutParams) videoView.getLayoutParams();
            int layoutWidth = screenWidth;
            if (layoutWidth > 0 && screenHeight > 0) {
                // E.g. 720 wide by 1352 tall gives 0.53, so the video is 720 by 1600; a 720 by
                // 1700 screen gives 0.42, so it is 765 by 1700.
                if (aspectRatio > 0.45f) {
                    videoParams.width = layoutWidth;
                    videoParams.height = (int) (layoutWidth / 0.45f);
                } else {
                    videoParams.width = (int) (screenHeight * 0.45f);
                    videoParams.height = screenHeight;
                }
            } else {
                // -1 is MATCH_PARENT, used when the screen size could not be read.
                videoParams.width = -1;
                videoParams.height = -1;
            }
            videoView.setLayoutParams(videoParams);
            // The cover image shares the video's params so its snapshot lines up with the video
            // frame.
            binding.coverImage.setLayoutParams(videoParams);
            sizeInitialized = true;
        }
        try {
            String backgroundUri = getBackgroundUri(state, isDay);
            // showLastFrame runs before setVideoPath so it captures the old clip's frame before
            // the stream is replaced; it reads the binding field, not the parameter.
            if (lastVideoPath == null || !lastVideoPath.equals(backgroundUri)) {
                showLastFrame();
                TextureVideoView videoView = binding.videoView;
                videoView.setVideoPath(backgroundUri);
                videoView.setShouldRequestAudioFocus(false);
                // The kind-0 listener loops and starts the clip once it is prepared.
                videoView.setOnPreparedListener(new VideoPreparedListener(binding, 0));
                videoView.setOnErrorListener(new VideoErrorListener());
                lastVideoPath = backgroundUri;
            }
            // The effect, theme and background drawable are updated on every call, even when the
            // video is unchanged.
            this.updateEffect(state, isDay, hourly);
            ThemeState.setTheme(state, isDay);
            int weatherBackgroundRes = NotificationHelper.getWeatherBackgroundRes(state, isDay);
            BackgroundLiveData.backgroundRes.postValue(weatherBackgroundRes);
            binding.root.setBackgroundResource(weatherBackgroundRes);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    // Shows the current video frame on top and fades it out while the next video loads
    public final void showLastFrame() {
        // Reads the binding field, so it relies on updateWeather having stored the holder; with
        // binding null the NullPointerException lands in the catch, where the cover access throws
        // again.
        try {
            TextureVideoView videoView = binding.videoView;
            Bitmap bitmap = videoView.getBitmap();
            // No frame means nothing to cover, so the cover is hidden and no fade starts.
            if (bitmap == null) {
                binding.coverImage.setVisibility(View.GONE);
                return;
            }
            AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
            alphaAnimation.setDuration(1000L);
            binding.coverImage.setImageBitmap(bitmap);
            binding.coverImage.setVisibility(View.VISIBLE);
            // The kind-0 listener hides the cover once the 1-second fade to transparent ends; any
            // error instead hides it at once.
            alphaAnimation.setAnimationListener(new AnimationEndListener(this, 0));
            binding.coverImage.setAnimation(alphaAnimation);
        } catch (Throwable throwable) {
            binding.coverImage.setVisibility(View.GONE);
            throwable.printStackTrace();
        }

    }

    /**
     * Maps the state to an effect type: 2 gives stars (4), 6, 7 and 10 give rain (1 by day, 2 by
     * night), 8 and 9 give snow (3) and every other state gives none (-1).
     */
    public final void updateEffect(int state, boolean isDay, HourlyWeather hourly) {
        int effectType;
        if (state == 2) {
            effectType = 4;
        } else if (state == 6 || state == 7 || state == 10) {
            effectType = isDay ? 1 : 2;
        } else if (state == 8 || state == 9) {
            effectType = 3;
        } else {
            effectType = -1;
        }

        // An unchanged type keeps the current effect and its running animation instead of
        // rebuilding them.
        if (this.currentEffectType == effectType) {
            return;
        }

        this.currentEffectType = effectType;
        WeatherEffect weatherEffect = null;
        // Types 1 and 2 both build RainEffect and differ only in isDay; hourly is passed to rain
        // alone.
        if (effectType == 1 || effectType == 2) {
            weatherEffect = new RainEffect(isDay, hourly);
        } else if (effectType == 3) {
            weatherEffect = new SnowEffect();
        } else if (effectType == 4) {
            weatherEffect = new StarEffect();
        }

        // Cleared on every type change, so this method leaves at most one layer in the effect
        // view.
        this.binding.effectView.layers.clear();

        if (weatherEffect != null) {
            this.binding.effectView.layers.add(weatherEffect);
            ValueAnimator starAnimator = this.binding.effectView.animator;
            // The shared animator is started only when idle, so switching from one effect to
            // another does not restart it.
            if (!starAnimator.isRunning()) {
                starAnimator.start();
            }
        } else {
            // With no effect the animator is ended, stopping redraws of the now empty layer list.
            this.binding.effectView.animator.end();
        }
    }

    /**
     * A null or empty hourly list falls back to the default background and leaves binding as it
     * was.
     */
    public final void updateWeather(WeatherVideoHolder holder, WeatherData weatherData, List<HourlyWeather> hourlyList) {
        if (hourlyList != null && hourlyList.size() > 0) {
            this.binding = holder;
            HourlyWeather hourlyWeather = hourlyList.get(0);
            try {
                // resolveDisplayState returns the state first and a day flag second; any positive
                // flag counts as day.
                int[] weatherStateAndDayState = WeatherUtils.resolveDisplayState(weatherData, hourlyList, hourlyWeather);
                int weatherState = weatherStateAndDayState[0];
                boolean isDay = weatherStateAndDayState[1] > 0;
                playWeatherVideo(holder, weatherState, isDay, hourlyWeather);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
            return;
        }
        showDefaultBackground(holder);
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Each case checks binding first, so events before updateWeather has run do nothing.
        switch (event) {
            case ON_RESUME:
                // Starting only when not playing avoids restarting a clip that is already running
                // on resume.
                if (binding != null && !binding.videoView.isPlaying()) {
                    binding.videoView.start();
                    break;
                }
                break;
            case ON_PAUSE:
                if (binding != null && binding.videoView.isPlaying()) {
                    binding.videoView.pause();
                    break;
                }
                break;
            case ON_DESTROY:
                if (binding != null) {
                    TextureVideoView videoView = binding.videoView;
                    // The player is stopped, released and cleared through the view's fields, and
                    // both state fields are reset to 0, so later calls see no player.
                    MediaPlayer mediaPlayer = videoView.mediaPlayer;
                    if (mediaPlayer != null) {
                        mediaPlayer.stop();
                        videoView.mediaPlayer.release();
                        videoView.mediaPlayer = null;
                        videoView.currentState = 0;
                        videoView.targetState = 0;
                        // Audio focus is abandoned only when the view was set to request it, which
                        // playWeatherVideo turns off.
                        if (videoView.shouldRequestAudioFocus) {
                            ((AudioManager) videoView.getContext().getApplicationContext().getSystemService("audio")).abandonAudioFocus(null);
                        }
                    }
                    if (videoView.surface != null) {
                        // Clear the video surface to black through a temporary GLES 2 context
                        EGL10 egl = (EGL10) EGLContext.getEGL();
                        // A temporary display, context and window surface are built on the video's
                        // surface just to draw one cleared frame.
                        EGLDisplay display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
                        egl.eglInitialize(display, null);
                        int[] configAttributes = {12324, 8, 12323, 8, 12322, 8, 12321, 8, 12352, 4, 12344, 0, 12344};
                        EGLConfig[] configs = new EGLConfig[1];
                        egl.eglChooseConfig(display, configAttributes, configs, 1, new int[1]);
                        EGLConfig config = configs[0];
                        EGLContext noContext = EGL10.EGL_NO_CONTEXT;
                        EGLContext glContext = egl.eglCreateContext(display, config, noContext, new int[]{12440, 2, 12344});
                        EGLSurface windowSurface = egl.eglCreateWindowSurface(display, config, videoView.surface, new int[]{12344});
                        egl.eglMakeCurrent(display, windowSurface, windowSurface, glContext);
                        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
                        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
                        // Swapping buffers pushes the black frame to the surface, so it does not
                        // keep showing the last video frame.
                        egl.eglSwapBuffers(display, windowSurface);
                        // Teardown runs in reverse order of creation: surface destroyed, context
                        // unbound, context destroyed, then the display terminated.
                        egl.eglDestroySurface(display, windowSurface);
                        EGLSurface noSurface = EGL10.EGL_NO_SURFACE;
                        egl.eglMakeCurrent(display, noSurface, noSurface, noContext);
                        egl.eglDestroyContext(display, glContext);
                        egl.eglTerminate(display);
                    }
                }
                break;
        }
    }
}
