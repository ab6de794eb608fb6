/*
 * Shows one city's weather page in a fragment whose ScrollController does most of the work.
 * createBinding inflates the layout and gathers its required child views into a ConstraintBinding,
 * and throws as soon as one is missing. bindData reads the city id from the arguments and links
 * the controller to the host MainActivity and to those views. It then sets up the hourly list, the
 * scroll, click and refresh listeners, and two observers scoped to this fragment's lifecycle.
 * onResume redraws the page from the controller's cached city weather, and onDestroy detaches the
 * hourly list's adapter.
 */
package app.city;

import android.os.Handler;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.m_2;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.base2.BindingFragment;
import app.binding.ConstraintBinding;
import app.binding.WeatherBinding;
import app.binding.util.ReflectionUtils;
import app.bridge.MultiTask;
import app.core.ProxyHandler;
import app.screen.SwitchObserver;
import app.support.WeatherUtils;
import app.weather.ui.Collector;
import app.weather.ui.ItemSpacingDecoration;
import app.weather.ui.ScrollController;
import app.weather.ui.StickyHeaderScrollListener;
import app.weather.ui.ViewPreloader;
import app.weather.ui.WeatherItemAnimator;

import com.fenvaro.common.component.widgets.MyMarqueeText;
import com.fenvaro.weather.R;
import com.fenvaro.weather8.ui.parts.main.MainActivity;
import com.fenvaro.weather8.widget.HRecyclerViewAtCoordinator;
import com.fenvaro.weather8.widget.JsonImageView;
import com.fenvaro.weather8.widget.scrollpage.ScrollViewParent;
import com.fenvaro.weather8.widget.scrollpage.TopBarLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;

import fenvaro.lib.weather.weather_data.WeatherData;
import fenvaro.lib.weather.weather_data.WeatherDataManager;

import java.lang.ref.WeakReference;

import androidx.viewbinding.ViewBinding;

public class SingleCityFragment extends BindingFragment<ConstraintBinding> {

    /**
     * Created with the fragment but holds no host or views until bindData sets them. onResume
     * reads controller.binding, so it requires bindData to have run through to the end.
     */
    public final ScrollController controller = new ScrollController();
    /**
     * Stays 0 until bindData finds a non-negative city_id argument.
     */
    public int cityId = 0;

    @Override
    public final ViewBinding createBinding() {
        int id = R.layout.fragment_single_city_2;
        // Inflated without a parent. weather_page is searched for recursively, and if it is absent
        // the error names its resource instead of returning null.
        var view = getLayoutInflater().inflate(id, null, false);
        int WP = R.id.weather_page;
        var weatherPage = ReflectionUtils.findViewByIdRecursive(WP, view);
        if (weatherPage == null) {
            String missingId = view.getResources().getResourceName(WP);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // viewId always holds the id being looked up, so when any lookup in the chain below
        // returns null, the code after the nested blocks can name that id in the exception.
        int viewId = R.id.div_main_scroll;
        var divMainScroll = (ScrollViewParent) ReflectionUtils.findViewByIdRecursive(viewId, weatherPage);
        if (divMainScroll != null) {
            viewId = R.id.div_top_abstract_layout;
            var divTopAbstractLayout = (LinearLayout) ReflectionUtils.findViewByIdRecursive(viewId, weatherPage);
            if (divTopAbstractLayout != null) {
                viewId = R.id.div_top_root;
                var divTopRoot = (TopBarLayout) ReflectionUtils.findViewByIdRecursive(viewId, weatherPage);
                if (divTopRoot != null) {
                    viewId = R.id.div_top_weather_sunmary;
                    var divTopWeatherSunmary = (LinearLayout) ReflectionUtils.findViewByIdRecursive(viewId, weatherPage);
                    if (divTopWeatherSunmary != null) {
                        viewId = R.id.div_weather_desc;
                        var divWeatherDesc = (LinearLayout) ReflectionUtils.findViewByIdRecursive(viewId, weatherPage);
                        if (divWeatherDesc != null) {
                            viewId = R.id.iv_weather_icon;
                            var ivWeatherIcon = (JsonImageView) ReflectionUtils.findViewByIdRecursive(viewId, weatherPage);
                            if (ivWeatherIcon != null) {
                                viewId = R.id.ll_data_expired_tips;
                                var llDataExpiredTips = (LinearLayout) ReflectionUtils.findViewByIdRecursive(viewId, weatherPage);
                                if (llDataExpiredTips != null) {
                                    viewId = R.id.ll_weather_abstract_layout;
                                    // ll_weather_abstract_layout is only checked for presence and
                                    // is not passed to WeatherBinding.
                                    if ((LinearLayout) ReflectionUtils.findViewByIdRecursive(viewId, weatherPage) != null) {
                                        viewId = R.id.rv_list;
                                        var list = (HRecyclerViewAtCoordinator) ReflectionUtils.findViewByIdRecursive(viewId, weatherPage);
                                        if (list != null) {
                                            viewId = R.id.tv_city_name;
                                            var tvCityName = (MyMarqueeText) ReflectionUtils.findViewByIdRecursive(viewId, weatherPage);
                                            if (tvCityName != null) {
                                                viewId = R.id.tv_max_tamp;
                                                var tvMaxTemp = (AppCompatTextView) ReflectionUtils.findViewByIdRecursive(viewId, weatherPage);
                                                if (tvMaxTemp != null) {
                                                    viewId = R.id.tv_min_tamp;
                                                    var tvMinTamp = (AppCompatTextView) ReflectionUtils.findViewByIdRecursive(viewId, weatherPage);
                                                    if (tvMinTamp != null) {
                                                        viewId = R.id.tv_refresh;
                                                        var tvRefresh = (TextView) ReflectionUtils.findViewByIdRecursive(viewId, weatherPage);
                                                        if (tvRefresh != null) {
                                                            viewId = R.id.tv_temp;
                                                            var tvTemp = (TextView) ReflectionUtils.findViewByIdRecursive(viewId, weatherPage);
                                                            if (tvTemp != null) {
                                                                viewId = R.id.tv_weather_desc;
                                                                var tvWeatherDesc = (TextView) ReflectionUtils.findViewByIdRecursive(viewId, weatherPage);
                                                                if (tvWeatherDesc != null) {
                                                                    viewId = R.id.tv_wind;
                                                                    var tvWind = (AppCompatTextView) ReflectionUtils.findViewByIdRecursive(viewId, weatherPage);
                                                                    if (tvWind != null) {
                                                                        // weatherPage becomes the root of WeatherBinding and
                                                                        // must be a LinearLayout, and the inflated view must
                                                                        // be a ConstraintLayout; otherwise these casts throw
                                                                        // ClassCastException.
                                                                        var content = new WeatherBinding(
                                                                                (LinearLayout) weatherPage,
                                                                                divMainScroll,
                                                                                divTopAbstractLayout,
                                                                                divTopRoot,
                                                                                divTopWeatherSunmary,
                                                                                divWeatherDesc,
                                                                                ivWeatherIcon,
                                                                                llDataExpiredTips,
                                                                                list,
                                                                                tvCityName,
                                                                                tvMaxTemp,
                                                                                tvMinTamp,
                                                                                tvRefresh,
                                                                                tvTemp,
                                                                                tvWeatherDesc,
                                                                                tvWind);
                                                                        return new ConstraintBinding((ConstraintLayout) view, content);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups failed. viewId is then the failing id, for
        // example rv_list when the list is missing.
        String missingId = weatherPage.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onViewReady() {
        // Requires the root layout to have a LayoutTransition. With
        // setAnimateParentHierarchy(false), changes to its children do not also animate its
        // ancestors.
        var layout = ((ConstraintBinding) binding).content.root.getLayoutTransition();
        layout.setAnimateParentHierarchy(false);
    }

    @Override
    public final void bindData() {
        // Missing arguments, or a city_id that is absent (read as -1) or negative, leave the page
        // unbound, and cityId keeps 0.
        var arg = getArguments();
        if (arg == null) {
            return;
        }
        int cityID = arg.getInt("city_id", -1);
        if (cityID < 0) {
            return;
        }

        // The cast requires the host to be a MainActivity. The controller keeps it only through a
        // WeakReference, so the controller does not keep the activity reachable.
        MainActivity activity = (MainActivity) getActivity();
        WeatherBinding content = ((ConstraintBinding) binding).content;
        ScrollController controller = this.controller;
        controller.getClass();
        controller.host = new WeakReference<>(activity);
        controller.binding = content;
        TextView refresh = content.refreshText;
        // The hint gets a Handler tied to the calling thread's Looper and the refresh text view.
        // WeatherChangedObserver later removes the hint's pending runnable from that handler and
        // hides this text view.
        ViewPreloader hint = new ViewPreloader();
        hint.parent = new Handler();
        hint.inflater = new m_2(hint, 6);
        hint.viewpool = refresh;
        controller.hint = hint;
        WeatherBinding bound = controller.binding;
        controller.pageState.getClass();
        bound.scrollParent.setScrollListener(new MultiTask(bound, 11));
        Collector collector = new Collector();
        bound.topRoot.setOnClickListener(collector);
        controller.binding.hourlyList.setItemAnimator(new WeatherItemAnimator());
        // Scroll listeners are cleared and the decoration removed before the new ones are added,
        // so calling bindData again does not stack duplicate listeners or spacing.
        controller.binding.hourlyList.clearOnScrollListeners();
        // dpToPx returns a float that is truncated to int before it reaches the sticky header
        // listener.
        int spacing = (int) WeatherUtils.dpToPx(12.0F);
        RecyclerView hourly = controller.binding.hourlyList;
        ItemSpacingDecoration deco = controller.decoration;
        hourly.removeItemDecoration(deco);
        var hourlyList = controller.binding.hourlyList;
        hourlyList.addItemDecoration(deco);
        controller.binding.hourlyList.addOnScrollListener(new StickyHeaderScrollListener(controller, spacing));
        String tag = "notifi_weather_fragment_change_not_ads";
        var live = LiveEventBus.get(tag, String.class);
        SwitchObserver obs = new SwitchObserver(controller, 2);
        // Uses this fragment as lifecycle owner, so this observer is removed when the fragment is
        // destroyed.
        live.observe(this, obs);
        controller.binding.scrollParent.setIOnRefreshListener(new ProxyHandler(controller, 9));
        var event = WeatherDataManager.updateState;
        // The observer is given cityID directly, because the cityId field is assigned only on the
        // next line. It reloads the city on the first update state other than -1 and then
        // unregisters itself.
        event.observe(this, new WeatherChangedObserver(this, cityID));
        cityId = cityID;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        var content = binding;
        // binding is checked because it may be null at this point. Clearing the adapter and
        // removing child views lets the hourly list release its item views.
        if (content != null) {
            WeatherBinding content2 = ((ConstraintBinding) content).content;
            content2.hourlyList.setAdapter(null);
            content2.hourlyList.removeAllViews();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        ScrollController controller = this.controller;
        WeatherData data = controller.cityLoader.cityWeather;
        controller.showWeather(data, false);
        var binding = controller.binding;
        // The task is posted only when the top summary has no vertical offset (translationY
        // exactly 0). post runs it later on the UI thread, after the current message.
        if (binding.topSummary.getTranslationY() == 0.0F) {
            Runnable task = new m_2(controller, 7);
            var view = controller.view;
            view.post(task);
        }
        Log.i("coo-tag", "resume " + cityId);
    }
}
