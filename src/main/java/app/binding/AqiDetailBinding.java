package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.fenvaro.common.component.uihelper.aqi.CpAqiDetailPageLayout;

import dao.AstrologyDao;

/**
 * Holds the AQI detail page and content under a LinearLayout root; getRoot() returns that root.
 */
public final class AqiDetailBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;

    public final CpAqiDetailPageLayout detailPage;

    public final AstrologyDao content;

    public AqiDetailBinding(LinearLayout rootView,
            CpAqiDetailPageLayout detailPage, AstrologyDao content) {
        this.rootView = rootView;
        this.detailPage = detailPage;
        this.content = content;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
