package net.fenvaro.android.xmlparser.widget.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.weather.background.AnimationEndListener;

import net.fenvaro.android.xmlparser.gift.GiftListActivity;

/**
 * The gift entry icon of the main screen's title: it wiggles in a loop (each run restarts when it
 * ends) while its screen is resumed, and stops when the screen pauses; a tap opens the gift list.
 */
public class GiftSwitchView extends AppCompatImageView implements LifecycleEventObserver {
    public final Animation switchAnimation;

    public GiftSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        switchAnimation = new RotateAnimation(-15f, 15f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        switchAnimation.setDuration(150L);
        switchAnimation.setRepeatCount(5);
        switchAnimation.setRepeatMode(Animation.REVERSE);
        switchAnimation.setStartOffset(1500L);
        switchAnimation.setAnimationListener(new AnimationEndListener(this, 1));
        setOnClickListener(v -> v.getContext().startActivity(new Intent(v.getContext(), GiftListActivity.class)));
    }

    /** The icon follows the lifecycle of the screen it is shown on. */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getContext() instanceof LifecycleOwner) {
            ((LifecycleOwner) getContext()).getLifecycle().addObserver(this);
        }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            startAnimation(switchAnimation);
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            clearAnimation();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            source.getLifecycle().removeObserver(this);
        }
    }
}
