package fenvaro.lib.weather.ui_helper.scene_helper.jma;

import android.content.Context;
import android.util.AttributeSet;

import app.radarview.RadarView;
import app.webmap.JmaReportWebViewClient;

/** A JMA page (a report or release) in a web view with loading and refresh marks. */
public class _JmaReportWebView extends RadarView {
    public static int stable;

    public _JmaReportWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding.webView.setWebViewClient(new JmaReportWebViewClient(this));
        binding.webRefresh.setOnClickListener(view -> reload());
    }
}
