/*
 * Base for the launch screen. It picks a launch mode from the pending-ad flag and whether any city
 * exists. It builds the splash layout with a sunny background, white text, a looping Lottie
 * animation and a white indeterminate progress bar. The animation is cancelled on destroy, and
 * receiver registration is adjusted by API level.
 */
package app.screen;

import app.binding.util.WeatherUtils;
import app.splash.SplashActivity;
import app.view.ViewBinder;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.m_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvaro.common.component.widgets.view.LottieAnimationImageView;
import com.fenvaro.weather.R;
import com.fenvaro.weather8.ui.activity.ActivityWeatherLaunch;

import java.util.ArrayList;


public abstract class BaseLaunchActivity extends SplashActivity {

    public Handler handler;
    public boolean launchStarted, guideShown, showAd, adLoaded;
    public long timeoutMs, delayMs;
    public ArrayList items;
    public ViewBinder binding;
    public m_2 activityHelper;
    @Override
    public final int getLaunchMode() {
        // Returns 0 while an app-open ad is pending; otherwise 3 if at least one city is stored,
        // else 0.
        if(WeatherUtils.appOpenAdPending)return 0;
        return WeatherUtils.Companion.hasCities()? 3
                :0;
    }

    /**
     * 设置根视图内容
     */
    @Override
    public final void showContent() {
        try{
            binding = ViewBinder.inflateAnimView(getLayoutInflater());
            // Works only when the running subclass is ActivityWeatherLaunch; any other subclass
            // throws a ClassCastException here, which is caught below and leaves no content view
            // set.
            Context context = (ActivityWeatherLaunch) this;
            int bgIndicatorColor = Color.WHITE;
            int bgResId = R.drawable.main_bg_day_sunny;
            // The animation is resized to 150 dp converted to pixels, e.g. 450 px at a density of
            // 3.
            int defaultSize = (int) app.support.WeatherUtils.dpToPx(150);

            String msg = context.getString(R.string.app_name);
            int textColor = Color.WHITE;

            ColorStateList colorStateList=ColorStateList.valueOf(textColor);
            ((LottieAnimationImageView) binding.second).setAnimation("loading_07.json");
            ((LottieAnimationImageView) binding.second).playAnimation();

            // 应用背景样式
            if (bgResId != 0) {
                ColorStateList indicateColorStateList = ColorStateList.valueOf(bgIndicatorColor);
                ((ConstraintLayout)binding.first).setBackgroundResource(bgResId);
            }

            // 应用文字配置
            ((TextView)binding.extra).setText(msg);

            ((TextView)binding.extra).setTextColor(Color.WHITE);
            ((TextView)binding.fourth).setTextColor(Color.WHITE);

            setContentView(((ConstraintLayout)binding.first));

            if (defaultSize > 0) {
                // The same value goes to width and height, so the animation stays square.
                ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) ((LottieAnimationImageView) binding.second).getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.width = defaultSize;
                    layoutParams.height = defaultSize;
                    ((LottieAnimationImageView) binding.second).setLayoutParams(layoutParams);
                }
            }

            ((ProgressBar)binding.third).setIndeterminateTintList(colorStateList);
            ((ProgressBar)binding.third).setIndeterminate(true);
        } catch (Throwable e){
            // Any failure while building the screen is printed and swallowed, so launch continues
            // without a crash.
            e.printStackTrace();
        }
    }
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // binding is still null if showContent never ran or failed before inflating.
        if (binding != null) {
            ((LottieAnimationImageView) binding.second).cancelAnimation();
        }

    }
    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    @Override
    public final Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        // Above API 33 the receiver is registered with RECEIVER_EXPORTED. Apps targeting Android
        // 14 must give an exported flag for receivers registered at runtime. Because this override
        // is final, every two-argument registration from these activities goes through it.
        if (Build.VERSION.SDK_INT> Build.VERSION_CODES.TIRAMISU) {
            return super.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            return super.registerReceiver(receiver, filter);
        }
    }
}
