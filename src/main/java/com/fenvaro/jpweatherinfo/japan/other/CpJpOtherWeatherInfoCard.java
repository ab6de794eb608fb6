/*
 * Builds a card of five image buttons for Japanese weather information. The constructor inflates
 * the layout and finds each required image view, failing fast if any is absent. It stores the
 * views in a binder and gives each a click listener carrying an index from 0 to 4.
 * openJpWeatherInfo launches the detail activity only when an item click listener has been set
 * through setOnItemClickListener.
 */
package com.fenvaro.jpweatherinfo.japan.other;

import app.view.ViewBinder;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.util.ReflectionUtils;
import app.binding.util.WeatherUtils;
import app.bridge.MultiTask;
import app.weather.card.CardBinder;
import app.weather.res.IdRes;
import app.weather.res.LayoutRes;

import otherinfo.CardClickListener;
import otherinfo.ItemClickListener;

import com.fenvaro.weather8.ui.activity.JpWeatherInfoActivity;

// 日本其他天气资讯信息
public class CpJpOtherWeatherInfoCard extends LinearLayout {

    public final ViewBinder binding;

    public CpJpOtherWeatherInfoCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as parent but without attaching lets the layout root get its
        // parameters from this view before it is added by hand on the next line.
        View rootView = LayoutInflater.from(getContext()).inflate(LayoutRes.base_cp_other_weather_info_card, this, false);
        addView(rootView);
        // 逐个查找必需的子视图,缺失时抛出异常
        int id = IdRes.iv_himawari;
        ImageView himawariView = (ImageView) ReflectionUtils.findViewByIdRecursive(id, rootView);
        if (himawariView != null) {
            id = IdRes.iv_jp_earth_quake;
            ImageView earthQuakeView = (ImageView) ReflectionUtils.findViewByIdRecursive(id, rootView);
            if (earthQuakeView != null) {
                id = IdRes.iv_tide_height;
                ImageView tideHeightView = (ImageView) ReflectionUtils.findViewByIdRecursive(id, rootView);
                if (tideHeightView != null) {
                    id = IdRes.iv_typhoon;
                    ImageView typhoonView = (ImageView) ReflectionUtils.findViewByIdRecursive(id, rootView);
                    if (typhoonView != null) {
                        id = IdRes.iv_volcano;
                        ImageView volcanoView = (ImageView) ReflectionUtils.findViewByIdRecursive(id, rootView);
                        if (volcanoView != null) {
                            // The other four views are reached through the binder's fields below
                            // rather than the local variables, and their indices do not follow the
                            // lookup order.
                            binding = new ViewBinder((ConstraintLayout) rootView, himawariView, earthQuakeView, tideHeightView, typhoonView, volcanoView);
                            himawariView.setOnClickListener(new CardClickListener(this, 0));
                            ((ImageView) binding.third).setOnClickListener(new CardClickListener(this, 1));
                            ((ImageView) binding.fourth).setOnClickListener(new CardClickListener(this, 2));
                            ((ImageView) binding.second).setOnClickListener(new CardClickListener(this, 3));
                            ((ImageView) binding.extra).setOnClickListener(new CardClickListener(this, 4));
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if the typhoon view is absent, id
        // still holds iv_typhoon and the message names that resource.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Does nothing when no listener is set. pageType is passed through unchanged as the activity's
     * page type.
     */
    public static void openJpWeatherInfo(CpJpOtherWeatherInfoCard view, int pageType) {
        ItemClickListener listener = view.itemClickListener;
        if (listener != null) {
            // Assumes the listener is a MultiTask whose target is a CardBinder. Any other listener
            // type throws ClassCastException here.
            CardBinder holder = (CardBinder) ((MultiTask) listener).target;
            Context context = holder.itemView.getContext();
            int position = holder.findCityPosition();
            Intent intent = new Intent(context, JpWeatherInfoActivity.class);
            // Content type is fixed at 4 for this card. The city position lets the activity open
            // the same city the card belongs to.
            intent.putExtra("key_content_type", 4);
            intent.putExtra("key_page_type", pageType);
            intent.putExtra("position", position);
            // Starts through WeatherUtils.startWithAd rather than calling context.startActivity
            // directly.
            WeatherUtils.startWithAd(context, intent);
        }
    }

    public ItemClickListener itemClickListener;

    public void setOnItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
