/*
 * Runs the first-launch location screen: a permission prompt first, then Lottie animations as
 * locating moves through searching, updating, success or failure. The overridden callbacks
 * onSearching, onUpdatingData, onSuccess, onFailure and onVisibilityChanged all rewrite the same
 * status text and animation view, so the order in which they arrive decides what is shown. Success
 * sets a cached is_exist_cities flag and, like failure, attaches an end listener to a one-shot
 * animation. returnedFromSettings makes the next onResume restart location updates once.
 */
package com.fenvaro.weather8.ui.parts.launch;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.bridge.TaggedAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvaro.common.component.widgets.view.LottieAnimationImageView;
import com.fenvaro.weather.R;
import com.fenvaro.weather.base.ads.LargeNativeAdAutoView;

import databinding.LaunchLocationBinding;

import app.launch.LaunchAnimationEndListener;
import app.launch.LaunchGoMainClickListener;
import app.launch.LaunchToggleClickListener;

import app.weather.permission.PermissionBaseActivity;

import app.dialog2.DialogActionListener;
import app.dialog2.DialogButtonListener;

import mvp.BasePresenter;

import app.support.WeatherUtils;

import com.fenvaro.weather.base.application.BaseApplication;
import app.binding.util.ReflectionUtils;

import androidx.viewbinding.ViewBinding;

public class LaunchLocationActivity extends PermissionBaseActivity {

    /**
     * When true, the next onResume calls startLocationUpdates and clears the flag, so each return
     * triggers exactly one restart.
     */
    public boolean returnedFromSettings = false;

    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent; the root is cast to ConstraintLayout when the binding is
        // built.
        View view = getLayoutInflater().inflate(R.layout.activity_launch_location, null, false);
        // id follows each lookup, so the exception below names the first missing view.
        int id = R.id.btn_add_city;
        Button btnAddCity = (Button) ReflectionUtils.findViewByIdRecursive(id, view);
        if (btnAddCity != null) {
            id = R.id.btn_ok;
            Button btnOk = (Button) ReflectionUtils.findViewByIdRecursive(id, view);
            if (btnOk != null) {
                id = R.id.cb_location_fail;
                ConstraintLayout cbLocationFail = (ConstraintLayout) ReflectionUtils.findViewByIdRecursive(id, view);
                if (cbLocationFail != null) {
                    id = R.id.iv_location_fail;
                    AppCompatImageView ivLocationFail = (AppCompatImageView) ReflectionUtils.findViewByIdRecursive(id, view);
                    if (ivLocationFail != null) {
                        id = R.id.iv_location_loading;
                        LottieAnimationImageView ivLocationLoading = (LottieAnimationImageView) ReflectionUtils.findViewByIdRecursive(id, view);
                        if (ivLocationLoading != null) {
                            id = R.id.largeNativeAdView;
                            // The ad view and tv_tips are only checked for presence and are not
                            // kept in the binding.
                            if ((LargeNativeAdAutoView) ReflectionUtils.findViewByIdRecursive(id, view) != null) {
                                id = R.id.tv_location_state;
                                TextView tvLocationState = (TextView) ReflectionUtils.findViewByIdRecursive(id, view);
                                if (tvLocationState != null) {
                                    id = R.id.tv_step;
                                    TextView tvStep = (TextView) ReflectionUtils.findViewByIdRecursive(id, view);
                                    if (tvStep != null) {
                                        id = R.id.tv_tips;
                                        if ((TextView) ReflectionUtils.findViewByIdRecursive(id, view) != null) {
                                            return new LaunchLocationBinding((ConstraintLayout) view, btnAddCity, btnOk,
                                                    cbLocationFail, ivLocationFail, ivLocationLoading, tvLocationState,
                                                    tvStep);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final BasePresenter createPresenter() {
        // This screen uses no presenter.
        return null;
    }

    @Override
    public final void setupViews() {
        ((LaunchLocationBinding) binding).ivLocationLoading.setJsonAnimBean("location/launch_locating.json");

        // Starting with true never opens the settings dialog, because that branch requires false.
        showPermissionPrompt(true);
        ((LaunchLocationBinding) binding).tvStep.setOnClickListener(new LaunchGoMainClickListener(this, 0));
    }

    @Override
    public final void applyWindowBackground() {
        // Sets a fixed background drawable on the decor view.
        getWindow().getDecorView().setBackgroundResource( R.drawable.main_bg_day_sunny);
    }


    /**
     * 展示权限提示
     *
     * @param permissionWord 为 false 且权限请求刚刚返回时，提示打开应用设置
     */
    public final void showPermissionPrompt(boolean permissionWord) {
        ((LaunchLocationBinding) binding).ivLocationFail.setImageResource(R.mipmap.permission_bg2);
        ((LaunchLocationBinding) binding).cbLocationFail.setVisibility(View.VISIBLE);
        ((LaunchLocationBinding) binding).ivLocationLoading.setVisibility(View.INVISIBLE);
        ((LaunchLocationBinding) binding).tvLocationState.setVisibility(View.GONE);
        ((LaunchLocationBinding) binding).btnOk.setOnClickListener(new LaunchToggleClickListener(this, permissionWord));
        ((LaunchLocationBinding) binding).btnAddCity.setOnClickListener(new LaunchGoMainClickListener(this, 1));
        // 权限请求在 500ms 内就返回时，提示打开应用设置
        if (!permissionWord && permissionHelper != null &&  Math.abs(System.currentTimeMillis() - permissionHelper.requestStartTime) < 500L) {
            // Reached only when permissionWord is false, a permissionHelper exists and less than
            // 500 ms have passed since the request started, measured either way by Math.abs. For
            // example, a result 120 ms after the request opens the dialog, and one 800 ms after
            // does not.
            showOpenSettingsDialog();
        }
    }

    /** 显示打开应用设置的dialog */
    public final void showOpenSettingsDialog() {
        // One callback object, tagged 1, backs both buttons: the positive button wraps it with 0
        // in DialogActionListener, and the negative button wraps it in DialogButtonListener.
        TaggedAdapter callback = new TaggedAdapter(this, 1);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.co_tips);
        builder.setMessage(R.string.co_open_app_settings);
        builder.setPositiveButton(R.string.co_ok, new DialogActionListener(callback, 0));
        builder.setNegativeButton(
            R.string.co_cancel, new DialogButtonListener(callback));
        // A new dialog is built and shown on every call.
        builder.create().show();
    }


    @Override
    public final void onSuccess() {
        // The base handling runs before the animation is changed.
        super.onSuccess();
        LottieAnimationView animationView = ((LaunchLocationBinding) binding).ivLocationLoading;
        // Stops the looping search animation before the success file is loaded and played once.
        animationView.cancelAnimation();
        ((LaunchLocationBinding) binding).ivLocationLoading.setJsonAnimBean("location/launch_locating_success.json");
        ((LaunchLocationBinding) binding).ivLocationLoading.setRepeatCount(0);

        ((LaunchLocationBinding) binding).ivLocationLoading.addAnimatorListener(
                new LaunchAnimationEndListener( this, 1));
        ((LaunchLocationBinding) binding).ivLocationLoading.playAnimation();

        // Sets is_exist_cities to true in the cache through BaseApplication.instance, not through
        // this activity.
        WeatherUtils.putCachedBoolean(BaseApplication.instance, "is_exist_cities", true);
        ((LaunchLocationBinding) binding).tvLocationState.setText(R.string.co_locating_success);
    }

    /**
     * Resets to the looping search file. removeAllAnimatorListeners drops end listeners added by
     * an earlier success or failure, so they do not run for the search animation. This also undoes
     * showPermissionPrompt by hiding the fail box and showing the loading view and status.
     */
    @Override
    public final void onSearching() {
        ((LaunchLocationBinding) binding).tvLocationState.setText(R.string.co_locating);
        ((LaunchLocationBinding) binding).ivLocationLoading.cancelAnimation();
        ((LaunchLocationBinding) binding).ivLocationLoading.removeAllAnimatorListeners();
        ((LaunchLocationBinding) binding).ivLocationLoading.setJsonAnimBean("location/launch_locating.json");
        ((LaunchLocationBinding) binding).ivLocationLoading.setRepeatCount(ValueAnimator.INFINITE);
        ((LaunchLocationBinding) binding).ivLocationLoading.playAnimation();
        ((LaunchLocationBinding) binding).tvLocationState.setVisibility(View.VISIBLE);
        ((LaunchLocationBinding) binding).ivLocationLoading.setVisibility(View.VISIBLE);
        ((LaunchLocationBinding) binding).cbLocationFail.setVisibility(View.GONE);
    }

    @Override
    public final void onVisibilityChanged(boolean hasPermission) {
        // The flag goes straight to showPermissionPrompt, so false here can open the settings
        // dialog when the request returned within 500 ms.
        showPermissionPrompt(hasPermission);
    }

    /**
     * Only the status text changes; the current animation keeps running.
     */
    @Override
    public final void onUpdatingData() {

        ((LaunchLocationBinding) binding).tvLocationState.setText(R.string.Wech_updatingData);
    }

    @Override
    public final void onDestroy() {
        // Removing the listeners means no animation end callback runs after destruction.
        super.onDestroy();
        ((LaunchLocationBinding) binding).ivLocationLoading.removeAllAnimatorListeners();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Cleared right after use, so a later resume without a trip to settings does not restart
        // updates.
        if (returnedFromSettings) {
            startLocationUpdates();
            returnedFromSettings = false;
        }
    }

    @Override
    public final void onFailure() {
        // Returns early once destroyed. Otherwise the failure file is loaded over the current
        // animation, played once, and given an end listener tagged 0; unlike onSuccess, the
        // running animation is not cancelled first.
        if (isDestroyed()) return;
        ((LaunchLocationBinding) binding).tvLocationState.setText(R.string.co_locating_failure);
        ((LaunchLocationBinding) binding).ivLocationLoading.setJsonAnimBean("location/launch_location_failed.json");
        ((LaunchLocationBinding) binding).ivLocationLoading.setRepeatCount(0);
        ((LaunchLocationBinding) binding).ivLocationLoading.addAnimatorListener(
                new LaunchAnimationEndListener( this, 0));
        ((LaunchLocationBinding) binding).ivLocationLoading.playAnimation();
    }
}
