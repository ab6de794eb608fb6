/*
 * Applies the result of a native ad load to a LargeNativeAdAutoView. On success it stores the ad,
 * clears the loading flag, recolours text views, sets background resources from the view's id maps
 * and then removes the first child's background. On failure it logs the message and clears the
 * loading flag. On both paths, a view already marked released gets release() called and nothing
 * else is done. onAction is empty.
 */
package app.ads;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import ads2.WorkEvent;

import ui.callback.ActionListener;

import com.weather.lib_common_api.ad.LargeNativeAdAutoView;

import java.util.Map;

/**
 * @brief 大自渲染广告数据获取回调
 */
public final class NativeAdLoadCallback implements ActionListener {
    public final LargeNativeAdAutoView adView;

    public NativeAdLoadCallback(LargeNativeAdAutoView adView) {
        this.adView = adView;
    }

    @Override
    public final void onValue(Object value) {
        WorkEvent it = (WorkEvent) value;
        final LargeNativeAdAutoView view = adView;
        // A result can arrive after the view was released; calling release() again and returning
        // keeps the ad from being attached to a view that is going away.
        if (view.released) {
            view.release();
            return;
        }
        view.nativeAd = it;
        view.loading = false;
        // Keys are view ids and values are colour resource ids, both cast to Integer. Ids that
        // aren't found, or that aren't TextViews, are skipped.
        if (view.textIdAndColorMap != null && !view.textIdAndColorMap.isEmpty()) {
            for (final Map.Entry entry : view.textIdAndColorMap.entrySet()) {
                View view2 = view.findViewById((Integer) entry.getKey());
                if (view2 != null && view2 instanceof TextView) {
                    ((TextView) view2).setTextColor(view.getContext().getResources().getColor((Integer) entry.getValue()));
                }
            }
        }

        if (view.bgIdAndColorMap != null && !view.bgIdAndColorMap.isEmpty()) {
            ((View) view.getParent()).setBackgroundColor(Color.TRANSPARENT);

            for (final Map.Entry entry : view.bgIdAndColorMap.entrySet()) {
                View view3 = view.findViewById((Integer) entry.getKey());
                if (view3 == null) {
                    continue;
                }
                view3.setBackgroundResource((Integer) entry.getValue());
            }
        }

        // Only the first child loses its background, and only if a child exists.
        if (view.getChildCount() > 0) {
            view.getChildAt(0).setBackground(null);
        }
    }

    @Override
    public final void onMessage(String s) {
        Log.i("dev-load-native-ad", "fail = " + s);
        LargeNativeAdAutoView view = adView;
        // A failed load still releases a released view, so failure and success clean up the same
        // way.
        if (view.released) {
            view.release();
        } else {
            view.loading = false;
        }
    }

    @Override
    public final void onAction() {

    }
}
