/*
 * Supplies the launch guide configuration: colors, resource ids, animation asset paths, an enabled
 * flag and a map from ad text view ids to color resources. Several fields are assigned twice and
 * the returned config keeps the later value, so spanCount ends as tract_color and the assets are
 * the launch_locating files.
 */
package com.fenvaro.weather8.ui.activity;

import android.graphics.Color;

import com.fenvaro.weather.R;

import app.guide.GuideActivity;
import app.guide.PageConfig;

import java.util.HashMap;

import kotlin.Pair;

public class LocalGuideActivity extends GuideActivity {
    @Override
    public final PageConfig getLaunchGuideBuilder() {

        PageConfig pageConfig = new PageConfig();
        pageConfig.sizePair=new Pair<>(Color.parseColor("#33006ED5"), Color.parseColor("#FF006ED5"));
        pageConfig.offsetPair=new Pair<>(Color.BLACK, Color.BLACK);
        pageConfig.rowCount=android.R.color.white;
        pageConfig.spanCount=android.R.color.holo_blue_light;
        pageConfig.heading="location/locating.json";
        pageConfig.subheading="location/locating_success.json";
        pageConfig.enabled=true;
        pageConfig.extras=new HashMap<>();
        pageConfig.options=new HashMap<>();
        // Keys are view ids in the ad layout and values are color resource ids, not resolved
        // colors.
        HashMap<Integer, Integer> map = new HashMap<>();
        map.put(R.id.ads_text_view, R.color.white);
        map.put(R.id.ads_headline_text_view, R.color.black);
        map.put(R.id.ads_body_text_view, R.color.black_1E2329);
        pageConfig.columnCount=R.drawable.bg_local_guide_next_button_bg;
        pageConfig.spanCount=R.color.tract_color;
        pageConfig.extras = map;
        pageConfig.heading ="location/launch_locating.json";
        pageConfig.subheading="location/launch_locating_success.json";
        pageConfig.offsetPair=new Pair<>(Color.parseColor("#FF006ED4"), Color.parseColor("#FF006ED4"));
        return pageConfig;
    }
}
