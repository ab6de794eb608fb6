package com.fenvaro.common.component.widgets.view;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;

/** A Lottie animation view that takes its animation as the path of a JSON file in the assets. */
public class LottieAnimationImageView extends LottieAnimationView {
    public String jsonPath;

    public LottieAnimationImageView(Context context) {
        super(context);
    }

    public LottieAnimationImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LottieAnimationImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Loads the animation at the assets path, e.g. "location/launch_locating.json". */
    public void setJsonAnimBean(String path) {
        jsonPath = path;
        setAnimation(path);
    }
}
