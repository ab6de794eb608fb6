package com.airbnb.lottie;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvaro.jpweatherinfo.moon_phase.stars.StarsTwinkledView;
import com.fenvaro.jpweatherinfo.sun_moo_path.SunRiseAndSetTrendView;
import com.fenvaro.weather.R;
import com.fenvaro.weather8.ui.parts.trend.view.ComplexCurveChartItemView;
import com.google.android.gms.maps.model.Marker;

import app.chart.ComplexCurveChart;

/**
 * The app's animator update listeners, chosen by kind; each passes the animated value (0 to 1, or
 * the animator's own range) to its target and redraws it.
 */
public final class w_2 implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int kind;

    public w_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        switch (kind) {
            case 3: {
                // The twinkling stars fade with sin(pi * phase).
                StarsTwinkledView stars = (StarsTwinkledView) target;
                stars.phase = value;
                stars.invalidate();
                return;
            }
            case 5: {
                // The sun path is drawn up to progress.
                SunRiseAndSetTrendView trendView = (SunRiseAndSetTrendView) target;
                trendView.progress = value;
                trendView.invalidate();
                return;
            }
            case 6: {
                // The curve grows on the axis and on every bound item at once.
                ComplexCurveChart chart = (ComplexCurveChart) target;
                chart.axisView.setAnimSch(value);
                ViewGroup list = chart.recyclerView;
                for (int i = 0; i < list.getChildCount(); i++) {
                    View itemView = list.getChildAt(i).findViewById(R.id.layout_curve_ComplexCurveChartItemView);
                    if (itemView instanceof ComplexCurveChartItemView) {
                        ((ComplexCurveChartItemView) itemView).setAnimSch(value);
                    }
                }
                return;
            }
            case 12:
                // The typhoon marker turns once per cycle.
                ((Marker) target).setRotation(value * 360f);
                return;
            case 13:
                ((TextView) target).setAlpha(value);
                return;
            case 8:
            case 10:
            default:
                // The weather backgrounds draw from the clock; each frame only redraws them.
                ((View) target).invalidate();
        }
    }
}
