package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.fenvaro.common.component.widgets.MyMarqueeText;
import com.fenvaro.weather8.widget.HRecyclerViewAtCoordinator;
import com.fenvaro.weather8.widget.JsonImageView;
import com.fenvaro.weather8.widget.scrollpage.ScrollViewParent;
import com.fenvaro.weather8.widget.scrollpage.TopBarLayout;

/**
 * Binding of one city page (weather_page): the collapsing header with the current weather and the
 * card list. The header views that move while it collapses are named by their part in that
 * motion (ScrollViewParent.applyDragProgress): headerContainer moves, primaryView (the icon) and
 * secondaryView (the temperature) shrink, shiftedView slides aside, fadingView and detailView fade.
 */
public final class WeatherBinding implements ViewBinding {
    public final LinearLayout root;
    public final ScrollViewParent scrollParent;
    public final LinearLayout headerContainer;
    public final TopBarLayout topRoot;
    public final LinearLayout topSummary;
    public final LinearLayout shiftedView;
    public final JsonImageView primaryView;
    public final LinearLayout detailView;
    public final HRecyclerViewAtCoordinator hourlyList;
    public final MyMarqueeText cityName;
    public final AppCompatTextView maxTemp;
    public final AppCompatTextView minTemp;
    public final TextView refreshText;
    public final TextView secondaryView;
    public final TextView fadingView;
    public final AppCompatTextView windText;

    public WeatherBinding(LinearLayout root, ScrollViewParent scrollParent, LinearLayout headerContainer,
            TopBarLayout topRoot, LinearLayout topSummary, LinearLayout shiftedView, JsonImageView primaryView,
            LinearLayout detailView, HRecyclerViewAtCoordinator hourlyList, MyMarqueeText cityName,
            AppCompatTextView maxTemp, AppCompatTextView minTemp, TextView refreshText, TextView secondaryView,
            TextView fadingView, AppCompatTextView windText) {
        this.root = root;
        this.scrollParent = scrollParent;
        this.headerContainer = headerContainer;
        this.topRoot = topRoot;
        this.topSummary = topSummary;
        this.shiftedView = shiftedView;
        this.primaryView = primaryView;
        this.detailView = detailView;
        this.hourlyList = hourlyList;
        this.cityName = cityName;
        this.maxTemp = maxTemp;
        this.minTemp = minTemp;
        this.refreshText = refreshText;
        this.secondaryView = secondaryView;
        this.fadingView = fadingView;
        this.windText = windText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
