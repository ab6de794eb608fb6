/*
 * Builds the home screen's weather cards from a list of integer view-type codes, and gives every
 * card the same WeatherData. getItemViewType reads each entry of items as an Integer.
 * onCreateViewHolder inflates the layout for that code, checks that each required child view is
 * present and wraps the views in a binding object for a holder class; an unrecognised code gets a
 * loading placeholder. The two-argument bind copies the adapter's weatherData into the holder and
 * calls bindWeather. The payload bind refreshes hourly, daily and air-quality/UV cards in place
 * from the data stored on the holder. Recycled holders are released.
 */
package app.city;


import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.common.component.uihelper.earth.CpEarthQuakeCardLayout;
import com.fenvaro.common.component.uihelper.radarview.CpBaseRadarCardFacade;
import com.fenvaro.common.component.widgets.HRecyclerViewAtViewPager2;
import com.fenvaro.common.component.widgets.MyMarqueeText;
import com.fenvaro.jpweatherinfo.japan.other.CpJpOtherWeatherInfoCard;
import com.fenvaro.jpweatherinfo.japan.report.CpJpWeatherReportCard;
import com.fenvaro.jpweatherinfo.japan.typhoon.CpJpTyphoonCard;
import com.fenvaro.jpweatherinfo.japan.volcano.CpJpVolcanoEarthQuakeInfoCard;
import com.fenvaro.weather.R;
import com.fenvaro.weather.base.ads.LargeNativeAdView;
import com.fenvaro.weather8.widget.AirQualityArcView;
import com.fenvaro.weather8.widget.UvLineIndexView;
import com.fenvaro.weather8.widget.color_layout.ColorConstrainLayout;
import com.fenvaro.weather8.widget.color_layout.ColorLinearLayout;
import com.fenvaro.weather8.widget.color_layout.HomePageBottomColorLinearLayout;
import com.fenvaro.weather8.widget.color_layout.HomePageTopColorLinearLayout;
import com.fenvaro.weather8.widget.sun.SunRiseLayout;
import com.quavitia.weather.smart.view.tips.ComprehensiveTipsHorizonalView;

import fenvaro.lib.weather.weather_data.WeatherData;

import app.weather.card.CardBinder;
import app.weather.card.CloseableCard;
import app.weather.card.CurrentWeatherCard;
import app.weather.card.DailyForecastCard;
import app.weather.card.HourlyForecastCard;
import app.weather.card.HourlyForecastCard2;
import app.weather.card.SunMoonViewHolder;
import app.weather.card.WeatherCardHolder;

import app.weather.ui.WeatherUpdateCallback;
import app.weather.databinding.SingleRootBinding;
import app.weather.databinding.TitleTextBinding;
import app.weather.ui2.HomeContentBinding;
import app.typhoon.TyphoonTracker;
import model.HourlyWeather;
import weather.adapter.HourlyForecastAdapter;
import app.support.WeatherUtils;
import app.binding.util.ReflectionUtils;

import java.util.ArrayList;
import java.util.List;

import quavitia.moon.common_ui.horoscope.holder.ConHoroscopeHolderView;

import app.binding.EarthQuakeBinding;
import app.binding.DailyBinding;
import app.binding.HourlyBinding;
import app.binding.RainProbabilityBinding;
import app.binding.RootBinding;
import app.binding.TipsBinding;
import app.binding.AqiUvBinding;
import app.binding.ConstellationBinding;
import app.binding.HomePageBinding;
import app.binding.TodayCardBinding;
import app.binding.OtherInfoBinding;
import app.binding.ReportBinding;
import app.binding.TyphoonBinding2;
import app.binding.VolcanoBinding;
import app.binding.NativeAdBinding;
import app.binding.RadarBinding;
import app.binding.CardActionBinding;
import app.binding.IconNameBinding;

/**
 * Both bind methods and onViewRecycled cast their holder to WeatherCardHolder, so any card type
 * added to onCreateViewHolder must return a subclass of it, or a ClassCastException follows.
 */
public final class HomeWeatherAdapter extends RecyclerView.Adapter {
    /**
     * Raw list of boxed Integer view-type codes in display order. getItemViewType unboxes each
     * entry, so a non-Integer entry throws ClassCastException. A null list counts as zero items.
     * The same code may appear more than once and then yields another card of the same kind.
     */
    public ArrayList items;
    /**
     * Shared data that each full bind copies into the holder's weather field. Payload binds read
     * that holder copy, not this field, so a new value reaches a card only through a full bind.
     */
    public WeatherData weatherData;
    public ArrayList pendingItems;

    /**
     * Full bind. The holder receives the current data and this adapter before bindWeather runs, so
     * bindWeather can already see both.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WeatherCardHolder cardHolder = (WeatherCardHolder) holder;
        // The chained assignment stores the data on the holder and keeps it in a local for the
        // bindWeather call. The stored copy is what the payload bind later reads.
        WeatherData weatherData = cardHolder.weather = this.weatherData;
        System.currentTimeMillis();
        // Gives the holder a reference back to this adapter, in its field cityFilter.
        cardHolder.cityFilter = this;
        // Hands the adapter position and the data to the holder's own binding logic. How each card
        // draws the data is decided there.
        cardHolder.bindWeather(position, weatherData);
        System.currentTimeMillis();
        cardHolder.toString();
    }

    /**
     * Reports the item count to RecyclerView from the current items list.
     */
    @Override
    public final int getItemCount() {
        ArrayList tempList = this.items;
        // A null list gives 0 instead of a NullPointerException, so the adapter can be attached
        // before items is assigned.
        return tempList == null ? 0 : tempList.size();
    }

    /**
     * The stored Integer is itself the view type, so RecyclerView reuses holders only between
     * entries with equal codes.
     */
    @Override
    public final int getItemViewType(int position) {
        // For example, items [6, 3, 4] shows the current-conditions, hourly and daily cards in
        // that order. The position must be within the list bounds.
        return ((Integer) this.items.get(position)).intValue();
    }

    /**
     * Picks a layout by code. Each branch inflates the layout and resolves children with
     * ReflectionUtils.findViewByIdRecursive(id, root), nesting one null check per view. It builds
     * the binding and holder only when every required view exists. Otherwise it throws a
     * NullPointerException naming the resource that failed. Each branch casts the root to the
     * class its binding expects, so changing a layout's root type breaks that branch with a
     * ClassCastException.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater comes from the parent's context, so the cards inflate with the parent's
        // theme and resources.
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Code 201 is an empty card: only the root view is wrapped, with no child lookups.
        if (viewType == 201) {
            // The attachToRoot argument is false because RecyclerView adds the item view itself,
            // while the parent still supplies the layout params.
            View emptyView = layoutInflater.inflate(R.layout.item_main_layout_empty_class, parent, false);
            // Guards the inflate result; a null root ends creation with an exception whose message
            // is rootView.
            if (emptyView == null) {
                throw new NullPointerException("rootView");
            }
            // The second CardBinder argument is a per-card integer. The CardBinder branches in
            // this method pass the values 0 through 12, each once.
            return new CardBinder(new RootBinding((LinearLayout) emptyView), 6);

        } else if (viewType == 10) {
            // Code 10 is the earthquake card, built from the content and title frames, the
            // earthquake card view and a title sub-binding.
            View view =
                    layoutInflater.inflate(R.layout.item_main_holder_earth_quake, parent, false);
            // id always holds the id of the lookup in progress. When a check fails, the nesting
            // falls through to the throw below with that id still set. For example, if div_content
            // is found but div_title is not, the message names div_title.
            int id = R.id.div_content;

            HomePageBottomColorLinearLayout divContent =
                    (HomePageBottomColorLinearLayout)
                            ReflectionUtils.findViewByIdRecursive(id, view);
            if (divContent != null) {
                id = R.id.div_title;

                HomePageTopColorLinearLayout divTitle =
                        (HomePageTopColorLinearLayout)
                                ReflectionUtils.findViewByIdRecursive(id, view);
                if (divTitle != null) {
                    id = R.id.earth_quake_card;

                    CpEarthQuakeCardLayout earthQuakeCard =
                            (CpEarthQuakeCardLayout)
                                    ReflectionUtils.findViewByIdRecursive(id, view);
                    if (earthQuakeCard != null) {
                        id = R.id.titleView;

                        View titleView;
                        titleView = ReflectionUtils.findViewByIdRecursive(id, view);
                        if (titleView != null) {

                            // The title view is a sub-layout with its own binding, so
                            // HomeContentBinding.bind wraps it and the card reaches its children
                            // through that object.
                            HomeContentBinding binding = HomeContentBinding.bind(titleView);
                            // The root must be a LinearLayout for EarthQuakeBinding; the child
                            // views are passed in the order the binding's constructor takes them.
                            return new CardBinder(new EarthQuakeBinding((LinearLayout) view,
                                    divContent, divTitle, earthQuakeCard, binding), 5);
                        }
                    }
                }
            }
            // Reached only when one of the nested checks failed. getResourceName turns the stored
            // id into its resource name for the message.
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id));

        } else if (viewType == 101 || viewType == 102) {

            // Codes 101 and 102 share one native-ad layout and build identical holders, so they
            // differ only in how RecyclerView pools them.
            View inflate_2 = layoutInflater.inflate(R.layout.item_main_weather_native_ad, parent, false);
            LargeNativeAdView native_view = (LargeNativeAdView) ReflectionUtils.findViewByIdRecursive(R.id.native_view, inflate_2);
            if (native_view != null) {
                // The ad holder is a CloseableCard rather than a CardBinder, with the root cast to
                // ColorLinearLayout.
                CloseableCard holder = new CloseableCard(new NativeAdBinding((ColorLinearLayout) inflate_2, native_view));
                WeatherUtils.dpToPx(16.0f);
                return holder;
            } else {
                throw new NullPointerException("Missing required view with ID: ".concat(inflate_2.getResources().getResourceName(R.id.native_view)));
            }

        } else if (viewType == 99) {

            // Code 99 shows the data-source title row, which needs only the title text view.
            View inflate_1 = layoutInflater.inflate(R.layout.item_main_weather_datasource_change, parent, false);
            AppCompatTextView tvDataTitle = (AppCompatTextView) ReflectionUtils.findViewByIdRecursive(R.id.tv_data_title, inflate_1);
            if (tvDataTitle != null) {
                // This layout's root is a ConstraintLayout, unlike the LinearLayout roots of most
                // cards.
                return new CardBinder(new TitleTextBinding((ConstraintLayout) inflate_1, tvDataTitle), 4);
            } else {
                throw new NullPointerException("Missing required view with ID: ".concat(inflate_1.getResources().getResourceName(R.id.tv_data_title)));
            }

        } else if (viewType == 50) {
            // Code 50 is the volcano and earthquake information card. Its lookups follow the same
            // content, title, card and title-binding order as code 10.
            View view =
                    layoutInflater.inflate(R.layout.item_main_weather_jp_volcano_earthquake, parent, false);
            int id = R.id.div_content;

            HomePageBottomColorLinearLayout divContent =
                    (HomePageBottomColorLinearLayout)
                            ReflectionUtils.findViewByIdRecursive(id, view);
            if (divContent != null) {
                id = R.id.div_title;

                HomePageTopColorLinearLayout divTitle =
                        (HomePageTopColorLinearLayout)
                                ReflectionUtils.findViewByIdRecursive(id, view);
                if (divTitle != null) {
                    id = R.id.volcano_card;

                    CpJpVolcanoEarthQuakeInfoCard volcanoCard =
                            (CpJpVolcanoEarthQuakeInfoCard)
                                    ReflectionUtils.findViewByIdRecursive(id, view);
                    if (volcanoCard != null) {
                        id = R.id.volcano_title;

                        View volcanoTitle;
                        volcanoTitle = ReflectionUtils.findViewByIdRecursive(id, view);
                        if (volcanoTitle != null) {

                            HomeContentBinding binding2 = HomeContentBinding.bind(volcanoTitle);
                            // The root, both frames, the volcano card and the title binding go to
                            // VolcanoBinding in that order.
                            return new CardBinder(
                                    new VolcanoBinding(
                                            (LinearLayout) view,
                                            divContent, divTitle, volcanoCard, binding2), 10);
                        }
                    }
                }
            }
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id));

        } else if (viewType == 51) {
            // Code 51 is the weather report card, built the same way with report_card and
            // report_title.
            View view =
                    layoutInflater.inflate(R.layout.item_main_weather_jp_report, parent, false);
            int id = R.id.div_content;

            HomePageBottomColorLinearLayout divContent =
                    (HomePageBottomColorLinearLayout)
                            ReflectionUtils.findViewByIdRecursive(id, view);
            if (divContent != null) {
                id = R.id.div_title;

                HomePageTopColorLinearLayout divTitle =
                        (HomePageTopColorLinearLayout)
                                ReflectionUtils.findViewByIdRecursive(id, view);
                if (divTitle != null) {
                    id = R.id.report_card;

                    CpJpWeatherReportCard reportCard =
                            (CpJpWeatherReportCard)
                                    ReflectionUtils.findViewByIdRecursive(id, view);
                    if (reportCard != null) {
                        id = R.id.report_title;

                        View reportTitle;
                        reportTitle = ReflectionUtils.findViewByIdRecursive(id, view);
                        if (reportTitle != null) {
                            HomeContentBinding binding1 = HomeContentBinding.bind(reportTitle);
                            // ReportBinding takes the root, both frames, the report card and the
                            // title binding.
                            return new CardBinder(
                                    new ReportBinding(
                                            (LinearLayout) view,
                                            divContent,
                                            divTitle,
                                            reportCard,
                                            binding1), 8);
                        }
                    }
                }
            }
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id));

        } else if (viewType == 52) {
            // Code 52 is the typhoon card.
            View view =
                    layoutInflater.inflate(R.layout.item_main_weather_jp_typhoon, parent, false);
            int id = R.id.div_content;

            HomePageBottomColorLinearLayout divContent =
                    (HomePageBottomColorLinearLayout)
                            ReflectionUtils.findViewByIdRecursive(id, view);
            if (divContent != null) {
                id = R.id.div_title;

                HomePageTopColorLinearLayout divTitle =
                        (HomePageTopColorLinearLayout)
                                ReflectionUtils.findViewByIdRecursive(id, view);
                if (divTitle != null) {
                    id = R.id.typhoon_card;

                    // typhoon_card must exist for creation to succeed, but TyphoonBinding2
                    // receives only the root, the two frames and the title binding.
                    CpJpTyphoonCard typhoonCard =
                            (CpJpTyphoonCard)
                                    ReflectionUtils.findViewByIdRecursive(id, view);
                    if (typhoonCard != null) {
                        id = R.id.typhoon_title;

                        View typhoonTitle;
                        typhoonTitle = ReflectionUtils.findViewByIdRecursive(id, view);
                        if (typhoonTitle != null) {
                            HomeContentBinding bind = HomeContentBinding.bind(typhoonTitle);
                            return new CardBinder(
                                    new TyphoonBinding2(
                                            (LinearLayout) view,
                                            divContent,
                                            divTitle,
                                            bind), 9);
                        }
                    }
                }
            }
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id));

        } else if (viewType == 53) {
            // Code 53 is the other-information card, using other_card and other_title.
            View view =
                    layoutInflater.inflate(R.layout.item_main_weather_jp_other_info, parent, false);
            int id = R.id.div_content;

            HomePageBottomColorLinearLayout divContent =
                    (HomePageBottomColorLinearLayout)
                            ReflectionUtils.findViewByIdRecursive(id, view);
            if (divContent != null) {
                id = R.id.div_title;

                HomePageTopColorLinearLayout divTitle =
                        (HomePageTopColorLinearLayout)
                                ReflectionUtils.findViewByIdRecursive(id, view);
                if (divTitle != null) {
                    id = R.id.other_card;

                    CpJpOtherWeatherInfoCard otherCard =
                            (CpJpOtherWeatherInfoCard)
                                    ReflectionUtils.findViewByIdRecursive(id, view);
                    if (otherCard != null) {
                        id = R.id.other_title;

                        View otherTitle;
                        otherTitle = ReflectionUtils.findViewByIdRecursive(id, view);
                        if (otherTitle != null) {
                            HomeContentBinding bind2 = HomeContentBinding.bind(otherTitle);
                            // OtherInfoBinding takes the root, both frames, the information card
                            // and the title binding.
                            return new CardBinder(
                                    new OtherInfoBinding(
                                            (LinearLayout) view,
                                            divContent,
                                            divTitle,
                                            otherCard,
                                            bind2), 7);
                        }
                    }
                }
            }
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id));

        } else if (viewType == 54) {
            // Code 54 is the horoscope card.
            View view =
                    layoutInflater.inflate(R.layout.item_main_weather_constellation, parent, false);
            // Here the horoscope holder view is resolved before the frames, so a layout missing
            // both reports con_horoscope_holder first.
            int id = R.id.con_horoscope_holder;

            ConHoroscopeHolderView conHoroscopeHolder =
                    (ConHoroscopeHolderView)
                            ReflectionUtils.findViewByIdRecursive(id, view);
            if (conHoroscopeHolder != null) {
                id = R.id.div_content;

                HomePageBottomColorLinearLayout divContent =
                        (HomePageBottomColorLinearLayout)
                                ReflectionUtils.findViewByIdRecursive(id, view);
                if (divContent != null) {
                    id = R.id.div_title;

                    HomePageTopColorLinearLayout divTitle =
                            (HomePageTopColorLinearLayout)
                                    ReflectionUtils.findViewByIdRecursive(id, view);
                    if (divTitle != null) {
                        id = R.id.horoscope_title;

                        View horoscopeTitle;
                        horoscopeTitle = ReflectionUtils.findViewByIdRecursive(id, view);
                        if (horoscopeTitle != null) {
                            HomeContentBinding bind3 = HomeContentBinding.bind(horoscopeTitle);
                            // ConstellationBinding takes the holder view before the two frames,
                            // matching the lookup order.
                            return new CardBinder(
                                    new ConstellationBinding(
                                            (LinearLayout) view,
                                            conHoroscopeHolder,
                                            divContent,
                                            divTitle,
                                            bind3), 2);
                        }
                    }
                }
            }
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id));

        } else if (viewType == 3) {
            // Code 3 is the hourly forecast card, whose holder type the payload bind refreshes in
            // place.
            View view =
                    layoutInflater.inflate(R.layout.item_main_holder_every_hour, parent, false);
            int id = R.id.div_content;

            HomePageBottomColorLinearLayout divContent =
                    (HomePageBottomColorLinearLayout)
                            ReflectionUtils.findViewByIdRecursive(id, view);
            if (divContent != null) {
                id = R.id.div_title;

                HomePageTopColorLinearLayout divTitle =
                        (HomePageTopColorLinearLayout)
                                ReflectionUtils.findViewByIdRecursive(id, view);
                if (divTitle != null) {
                    id = R.id.rv_list;

                    HRecyclerViewAtViewPager2 rvList =
                            (HRecyclerViewAtViewPager2)
                                    ReflectionUtils.findViewByIdRecursive(id, view);
                    if (rvList != null) {
                        id = R.id.tv_title;

                        // The title is a MyMarqueeText used directly, not wrapped in a
                        // HomeContentBinding like the other card titles.
                        MyMarqueeText tvTitle =
                                (MyMarqueeText)
                                        ReflectionUtils.findViewByIdRecursive(id, view);
                        if (tvTitle != null) {
                            id = R.id.view_line;

                            View viewLine = ReflectionUtils.findViewByIdRecursive(id, view);
                            if (viewLine != null) {
                                // HourlyForecastCard receives a six-view binding: root, both
                                // frames, the horizontal list, the title and the divider line.
                                return new HourlyForecastCard(
                                        new HourlyBinding(
                                                (LinearLayout) view,
                                                divContent,
                                                divTitle,
                                                rvList,
                                                tvTitle,
                                                viewLine));
                            }
                        }
                    }
                }
            }
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id));

        } else if (viewType == 4) {
            // Code 4 is the daily forecast card, which the payload bind also refreshes.
            View view =
                    layoutInflater.inflate(R.layout.item_main_holder_every_day, parent, false);
            int id = R.id.div_content;

            HomePageBottomColorLinearLayout divContent =
                    (HomePageBottomColorLinearLayout)
                            ReflectionUtils.findViewByIdRecursive(id, view);
            if (divContent != null) {
                // This card's title frame uses the id div_title_parent instead of div_title.
                id = R.id.div_title_parent;

                HomePageTopColorLinearLayout divTitleParent =
                        (HomePageTopColorLinearLayout)
                                ReflectionUtils.findViewByIdRecursive(id, view);
                if (divTitleParent != null) {
                    id = R.id.rv_list;

                    RecyclerView rvList;
                    // The daily list is a plain RecyclerView, while the hourly and rain lists use
                    // HRecyclerViewAtViewPager2.
                    rvList = (RecyclerView) ReflectionUtils.findViewByIdRecursive(id, view);
                    if (rvList != null) {
                        id = R.id.title;

                        View title;
                        title = ReflectionUtils.findViewByIdRecursive(id, view);
                        if (title != null) {
                            HomeContentBinding binding3 = HomeContentBinding.bind(title);
                            // DailyForecastCard gets the root, content frame, title frame, list
                            // and title binding.
                            return new DailyForecastCard(
                                    new DailyBinding(
                                            (LinearLayout) view,
                                            divContent,
                                            divTitleParent,
                                            rvList,
                                            binding3));
                        }
                    }
                }
            }
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id));

        } else if (viewType == 5) {
            // Code 5 is the combined air-quality and UV card. It checks twenty ids, passes
            // fourteen views to AqiUvBinding, and requires the other six only to be present.
            View view =
                    layoutInflater.inflate(R.layout.item_main_weather_aqi_uv, parent, false);
            int id = R.id.air_quiltity_view;

            AirQualityArcView airQualityView =
                    (AirQualityArcView) ReflectionUtils.findViewByIdRecursive(id, view);
            if (airQualityView != null) {
                id = R.id.cb_center_layout;
                // cb_center_layout, like cl_air_main_layout2, cl_main_uv_layout2, iv_uv_flag,
                // tv_air_title and tv_uv_title below, is only checked for presence. Removing any
                // of them from the layout makes creation throw.
                if ((ConstraintLayout) ReflectionUtils.findViewByIdRecursive(id, view) != null) {
                    id = R.id.cl_air_main_layout;

                    ColorConstrainLayout airMainLayout =
                            (ColorConstrainLayout) ReflectionUtils.findViewByIdRecursive(id, view);
                    if (airMainLayout != null) {
                        id = R.id.cl_air_main_layout2;
                        if ((ColorConstrainLayout) ReflectionUtils.findViewByIdRecursive(id, view) != null) {
                            id = R.id.cl_main_uv_layout;

                            ColorConstrainLayout uvMainLayout =
                                    (ColorConstrainLayout) ReflectionUtils.findViewByIdRecursive(id, view);
                            if (uvMainLayout != null) {
                                id = R.id.cl_main_uv_layout2;
                                if ((ColorConstrainLayout) ReflectionUtils.findViewByIdRecursive(id, view) != null) {
                                    id = R.id.div_content;

                                    // In this layout div_content is a plain ConstraintLayout, not
                                    // the colored linear layout used by other cards.
                                    ConstraintLayout divContent =
                                            (ConstraintLayout) ReflectionUtils.findViewByIdRecursive(id, view);
                                    if (divContent != null) {
                                        id = R.id.div_title;

                                        // div_title is a FrameLayout here, so the cast must match
                                        // this layout and not the other cards'.
                                        FrameLayout divTitle =
                                                (FrameLayout) ReflectionUtils.findViewByIdRecursive(id, view);
                                        if (divTitle != null) {
                                            id = R.id.iv_air_more;

                                            ImageView ivAirMore =
                                                    (ImageView) ReflectionUtils.findViewByIdRecursive(id, view);
                                            if (ivAirMore != null) {
                                                id = R.id.iv_uv_flag;
                                                if ((AppCompatImageView) ReflectionUtils.findViewByIdRecursive(id, view) != null) {
                                                    id = R.id.iv_uv_level;

                                                    ImageView ivUvLevel =
                                                            (ImageView) ReflectionUtils.findViewByIdRecursive(id, view);
                                                    if (ivUvLevel != null) {
                                                        id = R.id.iv_uv_more;

                                                        ImageView ivUvMore =
                                                                (ImageView) ReflectionUtils.findViewByIdRecursive(id, view);
                                                        if (ivUvMore != null) {
                                                            id = R.id.tv_air_title;
                                                            if ((MyMarqueeText) ReflectionUtils.findViewByIdRecursive(id, view) != null) {
                                                                id = R.id.tv_aqi_value_data;

                                                                AppCompatTextView tvAqiValueData =
                                                                        (AppCompatTextView) ReflectionUtils.findViewByIdRecursive(id, view);
                                                                if (tvAqiValueData != null) {
                                                                    id = R.id.tv_aqi_value_desc;

                                                                    AppCompatTextView tvAqiValueDesc =
                                                                            (AppCompatTextView) ReflectionUtils.findViewByIdRecursive(id, view);
                                                                    if (tvAqiValueDesc != null) {
                                                                        id = R.id.tv_uv_descript;

                                                                        TextView tvUvDescript =
                                                                                (TextView) ReflectionUtils.findViewByIdRecursive(id, view);
                                                                        if (tvUvDescript != null) {
                                                                            id = R.id.tv_uv_level;

                                                                            TextView tvUvLevel =
                                                                                    (TextView) ReflectionUtils.findViewByIdRecursive(id, view);
                                                                            if (tvUvLevel != null) {
                                                                                id = R.id.tv_uv_title;
                                                                                if ((MyMarqueeText) ReflectionUtils.findViewByIdRecursive(id, view) != null) {
                                                                                    id = R.id.uv_line_index_view;

                                                                                    UvLineIndexView uvLineIndexView =
                                                                                            (UvLineIndexView) ReflectionUtils.findViewByIdRecursive(id, view);
                                                                                    if (uvLineIndexView != null) {
                                                                                        id = R.id.view_line;

                                                                                        View viewLine = ReflectionUtils.findViewByIdRecursive(id, view);
                                                                                        if (viewLine != null) {
                                                                                            // The fourteen retained views go to AqiUvBinding in
                                                                                            // the constructor's order: arc view, air and UV
                                                                                            // layouts, frames, icons, texts, index view, line.
                                                                                            CurrentWeatherCard holder4 = new CurrentWeatherCard(
                                                                                                    new AqiUvBinding(
                                                                                                            (LinearLayout) view,
                                                                                                            airQualityView,
                                                                                                            airMainLayout,
                                                                                                            uvMainLayout,
                                                                                                            divContent,
                                                                                                            divTitle,
                                                                                                            ivAirMore,
                                                                                                            ivUvLevel,
                                                                                                            ivUvMore,
                                                                                                            tvAqiValueData,
                                                                                                            tvAqiValueDesc,
                                                                                                            tvUvDescript,
                                                                                                            tvUvLevel,
                                                                                                            uvLineIndexView,
                                                                                                            viewLine));
                                                                                            // The no-argument Handler binds to the Looper of the
                                                                                            // thread running onCreateViewHolder. It is stored on
                                                                                            // the holder with the callback so both exist before
                                                                                            // the first bind.
                                                                                            holder4.handler = new Handler();
                                                                                            // The callback receives this holder and the integer
                                                                                            // 1. It is set before the holder is returned.
                                                                                            holder4.callback = new WeatherUpdateCallback(holder4, 1);
                                                                                            return holder4;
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
                        }
                    }
                }
            }
            // Names whichever of the twenty ids failed first, as the id variable was last set to
            // it.
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id));

        } else if (viewType == 6) {

            // Code 6 is the current-conditions card, with six icon-and-name slots followed by the
            // frames and title.
            View view = layoutInflater.inflate(
                    R.layout.item_main_weather_current_conditions, parent, false);

            int id = R.id.condition_1;
            IconNameBinding condition1;

            // Each condition slot is a sub-layout bound with IconNameBinding as soon as it is
            // found, so a missing later slot still discards the earlier bindings by throwing.
            View condition_1 = ReflectionUtils.findViewByIdRecursive(id, view);
            if (condition_1 != null) {
                condition1 = IconNameBinding.bind(condition_1);
                id = R.id.condition_2;

                IconNameBinding condition2;

                // condition_ is reused for every later lookup, including the title at the end;
                // only the bound IconNameBinding objects are kept.
                View condition_ = ReflectionUtils.findViewByIdRecursive(id, view);
                if (condition_ != null) {
                    condition2 = IconNameBinding.bind(condition_);
                    id = R.id.condition_3;

                    IconNameBinding condition3;

                    condition_ = ReflectionUtils.findViewByIdRecursive(id, view);
                    if (condition_ != null) {
                        condition3 = IconNameBinding.bind(condition_);
                        id = R.id.condition_4;

                        IconNameBinding condition4;

                        condition_ = ReflectionUtils.findViewByIdRecursive(id, view);
                        if (condition_ != null) {
                            condition4 = IconNameBinding.bind(condition_);
                            id = R.id.condition_5;

                            IconNameBinding condition5;

                            condition_ = ReflectionUtils.findViewByIdRecursive(id, view);
                            if (condition_ != null) {
                                condition5 = IconNameBinding.bind(condition_);
                                id = R.id.condition_6;

                                IconNameBinding condition6;

                                condition_ = ReflectionUtils.findViewByIdRecursive(id, view);
                                if (condition_ != null) {
                                    condition6 = IconNameBinding.bind(condition_);
                                    // After the six slots this card uses div_title_parent, like
                                    // the daily card.
                                    id = R.id.div_content;

                                    HomePageBottomColorLinearLayout divContent;
                                    divContent = (HomePageBottomColorLinearLayout)
                                            ReflectionUtils.findViewByIdRecursive(id, view);
                                    if (divContent != null) {
                                        id = R.id.div_title_parent;

                                        HomePageTopColorLinearLayout divTitleParent;
                                        divTitleParent = (HomePageTopColorLinearLayout) ReflectionUtils.findViewByIdRecursive(id, view);
                                        if (divTitleParent != null) {
                                            id = R.id.title;

                                            HomeContentBinding titleParent;
                                            condition_ = ReflectionUtils.findViewByIdRecursive(id, view);
                                            if (condition_ != null) {
                                                titleParent = HomeContentBinding.bind(condition_);
                                                // HomePageBinding takes the six condition bindings
                                                // in slot order 1 to 6, then the frames and the
                                                // title binding.
                                                return new CardBinder(
                                                        new HomePageBinding(
                                                                (LinearLayout) view,
                                                                condition1, condition2, condition3, condition4, condition5, condition6,
                                                                divContent,
                                                                divTitleParent,
                                                                titleParent), 3);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id));

        } else if (viewType == 8) {

            // Code 8 is the radar card; here the inflated root is held in radar.
            View radar = layoutInflater.inflate(R.layout.item_main_weather_radar, parent, false);

            // The radar facade view is resolved first, then the frames and the msn_title
            // sub-layout.
            int id = R.id.cp_radar;

            CpBaseRadarCardFacade cpRadar =
                    (CpBaseRadarCardFacade)
                            ReflectionUtils.findViewByIdRecursive(id, radar);
            if (cpRadar != null) {
                id = R.id.div_content;

                HomePageBottomColorLinearLayout divContent =
                        (HomePageBottomColorLinearLayout)
                                ReflectionUtils.findViewByIdRecursive(id, radar);
                if (divContent != null) {
                    id = R.id.div_title;

                    HomePageTopColorLinearLayout divTitle =
                            (HomePageTopColorLinearLayout)
                                    ReflectionUtils.findViewByIdRecursive(id, radar);
                    if (divTitle != null) {
                        id = R.id.msn_title;

                        View msnTitle;
                        msnTitle = ReflectionUtils.findViewByIdRecursive(id, radar);
                        if (msnTitle != null) {
                            HomeContentBinding titleBind = HomeContentBinding.bind(msnTitle);
                            // RadarBinding takes the root, the radar view, both frames and the
                            // title binding.
                            return new CardBinder(
                                    new RadarBinding(
                                            (LinearLayout) radar,
                                            cpRadar,
                                            divContent,
                                            divTitle,
                                            titleBind), 11);
                        }
                    }
                }
            }
            throw new NullPointerException(
                    "Missing required view with ID: " + radar.getResources().getResourceName(id));

        } else if (viewType == 11) {
            // View type 11 builds the HourlyForecastCard2 (rain probability). Its list and title ids are list_rv and
            // title_view, which differ from the rv_list and title used by the other list cards.
            View view =
                    layoutInflater.inflate(R.layout.item_main_holder_rain_prob, parent, false);
            int id = R.id.div_content;

            HomePageBottomColorLinearLayout divContent =
                    (HomePageBottomColorLinearLayout)
                            ReflectionUtils.findViewByIdRecursive(id, view);
            if (divContent != null) {
                id = R.id.div_title_parent;

                HomePageTopColorLinearLayout divTitleParent =
                        (HomePageTopColorLinearLayout)
                                ReflectionUtils.findViewByIdRecursive(id, view);
                if (divTitleParent != null) {
                    // The root is cast here, after both frame lookups, so a root of the wrong type
                    // fails only once the frames were found.
                    LinearLayout rootLayout = (LinearLayout) view;
                    id = R.id.list_rv;

                    HRecyclerViewAtViewPager2 listRv =
                            (HRecyclerViewAtViewPager2)
                                    ReflectionUtils.findViewByIdRecursive(id, view);
                    if (listRv != null) {
                        id = R.id.title_view;

                        View titleView = ReflectionUtils.findViewByIdRecursive(id, view);
                        if (titleView != null) {
                            HomeContentBinding titleBinding = HomeContentBinding.bind(titleView);
                            // HourlyForecastCard2 is a separate class from HourlyForecastCard, so
                            // the payload bind's hourly branch does not apply to it.
                            return new HourlyForecastCard2(
                                    new RainProbabilityBinding(
                                            rootLayout,
                                            divContent,
                                            divTitleParent,
                                            listRv,
                                            titleBinding));
                        }
                    }
                }
            }
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id));

        } else if (viewType == 12) {

            // Code 12 is the tips card, whose root is a ConstraintLayout.
            View root = layoutInflater.inflate(R.layout.item_main_weather_alarm, parent, false);

            int id = R.id.comprehensive_progressBar;

            ContentLoadingProgressBar progressBar;
            progressBar = (ContentLoadingProgressBar) ReflectionUtils.findViewByIdRecursive(id, root);
            if (progressBar != null) {
                id = R.id.comprehensiveTipsView;

                ComprehensiveTipsHorizonalView tipsView;
                tipsView = (ComprehensiveTipsHorizonalView) ReflectionUtils.findViewByIdRecursive(id, root);
                if (tipsView != null) {
                    id = R.id.ll_alert_warm;

                    ColorLinearLayout linearLayout;
                    // ll_alert_warm is only checked for presence; TipsBinding gets the root, the
                    // progress bar and the tips view.
                    linearLayout = (ColorLinearLayout) ReflectionUtils.findViewByIdRecursive(id, root);
                    if (linearLayout != null) {
                        // This CardBinder receives the integer 0.
                        CardBinder tipsHolder = new CardBinder(
                                new TipsBinding((ConstraintLayout) root, progressBar, tipsView), 0);
                        new Handler();
                        return tipsHolder;
                    }
                }
            }
            throw new NullPointerException(
                    "Missing required view with ID: " + root.getResources().getResourceName(id));

        } else if (viewType == 13 || viewType == 14) {
            // Codes 13 and 14 share the sun-and-moon layout and one holder class; the code itself
            // is kept on the holder to tell them apart.
            View inflate = layoutInflater.inflate(R.layout.item_main_weather_sunrise, parent, false);

            int id = R.id.div_content;

            HomePageBottomColorLinearLayout divContent = (HomePageBottomColorLinearLayout)
                    ReflectionUtils.findViewByIdRecursive(id, inflate);
            if (divContent != null) {
                id = R.id.div_title;

                HomePageTopColorLinearLayout divTitle;
                divTitle = (HomePageTopColorLinearLayout) ReflectionUtils.findViewByIdRecursive(id, inflate);
                if (divTitle != null) {
                    id = R.id.sun_moon_layout;

                    SunRiseLayout sunView = (SunRiseLayout) ReflectionUtils.findViewByIdRecursive(id, inflate);
                    if (sunView != null) {
                        id = R.id.sun_moon_title;

                        View sunMoonTitle = ReflectionUtils.findViewByIdRecursive(id, inflate);
                        if (sunMoonTitle != null) {
                            // The title binding is created before the moon-phase and time lookups,
                            // and is dropped if either of those is absent.
                            HomeContentBinding titleView = HomeContentBinding.bind(sunMoonTitle);
                            id = R.id.tv_moon_phase;

                            TextView tvPhase = (TextView) ReflectionUtils.findViewByIdRecursive(id, inflate);
                            if (tvPhase != null) {
                                id = R.id.tv_time;

                                TextView riseTimeView;
                                riseTimeView = (TextView) ReflectionUtils.findViewByIdRecursive(id, inflate);
                                if (riseTimeView != null) {
                                    // CardActionBinding gathers the root, both frames, the sunrise
                                    // view, the title binding, the moon-phase text and the time
                                    // text.
                                    SunMoonViewHolder holder5 = new SunMoonViewHolder(
                                            new CardActionBinding((LinearLayout) inflate,
                                                    divContent,
                                                    divTitle,
                                                    sunView,
                                                    titleView,
                                                    tvPhase,
                                                    riseTimeView));
                                    // Stores 13 or 14 on the holder, since the inflated layout is
                                    // the same for both codes.
                                    holder5.viewType = viewType;
                                    return holder5;
                                }
                            }
                        }
                    }
                }
            }
            throw new NullPointerException(
                    "Missing required view with ID: " + inflate.getResources().getResourceName(id));

        } else if (viewType == 15) {

            // Code 15 is the widgets card with two card tiles and their images.
            View view = layoutInflater.inflate(
                    R.layout.item_main_weather_holder_widgets, parent, false);

            // div_card_1 and div_card_2 must be present but are not passed on; only the two
            // ImageViews inside are kept.
            int id = R.id.div_card_1;

            CardView widget1;
            widget1 = (CardView) ReflectionUtils.findViewByIdRecursive(id, view);
            if (widget1 != null) {
                id = R.id.div_card_2;

                CardView widget2;
                widget2 = (CardView) ReflectionUtils.findViewByIdRecursive(id, view);
                if (widget2 != null) {
                    id = R.id.div_content;

                    HomePageBottomColorLinearLayout divContent;
                    divContent = (HomePageBottomColorLinearLayout) ReflectionUtils.findViewByIdRecursive(id, view);
                    if (divContent != null) {
                        id = R.id.div_title;

                        HomePageTopColorLinearLayout divTitle;
                        divTitle = (HomePageTopColorLinearLayout) ReflectionUtils.findViewByIdRecursive(id, view);
                        if (divTitle != null) {
                            id = R.id.iv_widget_1;

                            ImageView ivWidget1;
                            ivWidget1 = (ImageView) ReflectionUtils.findViewByIdRecursive(id, view);
                            if (ivWidget1 != null) {
                                id = R.id.iv_widget_2;

                                ImageView ivWidget2;
                                ivWidget2 = (ImageView) ReflectionUtils.findViewByIdRecursive(id, view);
                                if (ivWidget2 != null) {
                                    // The title reuses the report_title id also used by code 51,
                                    // within this layout's own tree.
                                    id = R.id.report_title;

                                    View titileView = ReflectionUtils.findViewByIdRecursive(id, view);
                                    if (titileView != null) {
                                        HomeContentBinding bind4 = HomeContentBinding.bind(titileView);
                                        // TodayCardBinding takes the root, both frames, the two
                                        // widget images and the title binding.
                                        return new CardBinder(
                                                new TodayCardBinding((LinearLayout) view, divContent, divTitle, ivWidget1, ivWidget2, bind4), 1);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id));

        } else {
            // Any other view type shows the loading placeholder
            View inflate_3 = layoutInflater.inflate(R.layout.empty_loadding_layout, parent, false);
            // Each of the two placeholder views is checked separately, so the message names
            // exactly the one that is absent.
            ContentLoadingProgressBar pb = (ContentLoadingProgressBar) ReflectionUtils.findViewByIdRecursive(R.id.loading_progress, inflate_3);
            if (pb != null) {
                TextView tv = (TextView) ReflectionUtils.findViewByIdRecursive(R.id.tv_loading, inflate_3);
                if (tv != null) {
                    // tv_loading must exist, but SingleRootBinding keeps only the ConstraintLayout
                    // root.
                    return new CardBinder(new SingleRootBinding((ConstraintLayout) inflate_3), 12);
                } else {
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate_3.getResources().getResourceName(R.id.tv_loading)));
                }
            } else {
                throw new NullPointerException("Missing required view with ID: ".concat(inflate_3.getResources().getResourceName(R.id.loading_progress)));
            }
        }
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        WeatherCardHolder wh = (WeatherCardHolder) holder;
        super.onViewRecycled(wh);
        wh.release();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i, List list) {
        WeatherCardHolder cardHolder = (WeatherCardHolder) holder;
        // An empty payload list goes to the base implementation, which calls the two-argument
        // onBindViewHolder above for a full bind that re-copies weatherData.
        if (list.size() <= 0) {
            super.onBindViewHolder(cardHolder, i, list);
        } else if (cardHolder instanceof HourlyForecastCard) {
            HourlyForecastCard hourlyForecastCard = (HourlyForecastCard) cardHolder;
            // Display items are derived from the holder's weather, not from the adapter field.
            ArrayList buildDisplayItems = WeatherUtils.buildDisplayItems(hourlyForecastCard.weather);
            // The hourly list refreshes whenever there is at least one display item, and it then
            // shows at most the first 24. With no display items the method returns without
            // changing anything.
            if (buildDisplayItems.size() > 0) {
                // subList is a view backed by buildDisplayItems, not a copy. With 40 items it
                // covers indices 0 to 23; with 10 items Math.min keeps all 10.
                List<TyphoonTracker> list1 = buildDisplayItems.subList(0, Math.min(24, buildDisplayItems.size()));
                // The first shown entry is cast to TyphoonTracker, and its typhoon field supplies
                // the time and city id for the key.
                HourlyWeather typhoon = ((TyphoonTracker) list1.get(0)).typhoon;
                // The key concatenates, with no separator, the first shown item's time, its city
                // id and the current 24-hour setting. A change in any of the three forces a
                // rebuild. For example, if only the 24-hour setting flips, the key's trailing true
                // or false changes and the list is rebuilt.
                String str = "" + typhoon.time + typhoon.cityId + app.binding.util.WeatherUtils.is24HourFormat();
                // Only rebuild the hourly list when its key has changed
                if (!str.equals(hourlyForecastCard.key)) {
                    // Quick tips are updated whenever the key changed, even if the card has no
                    // inner adapter yet.
                    hourlyForecastCard.updateQuickTips(hourlyForecastCard.weather);
                    HourlyForecastAdapter hourlyForecastAdapter = hourlyForecastCard.adapter;
                    // The inner adapter can be null. Then only the tips and the stored key change.
                    if (hourlyForecastAdapter != null) {
                        hourlyForecastAdapter.items = list1;
                        // The hour label format is built from the weather, so it carries that
                        // weather's time zone.
                        hourlyForecastAdapter.hourFormat = HourlyForecastCard.createTimeFormat(hourlyForecastCard.weather);
                        hourlyForecastAdapter.timeFormat = WeatherUtils.getTimeFormatWithMinutes();
                        // The minute format copies the hour format's time zone, so both labels
                        // show the same zone's clock.
                        hourlyForecastAdapter.timeFormat.setTimeZone(hourlyForecastAdapter.hourFormat.getTimeZone());
                        // The whole inner list is redrawn because items was replaced wholesale.
                        hourlyForecastCard.adapter.notifyDataSetChanged();
                    }
                    // Saving the key makes the next payload bind with the same first hour, city
                    // and format return early.
                    hourlyForecastCard.key = str;
                    return;
                }
                // The key matched, so the hourly list is left as it is.
                return;
            }
            // With no display items the card keeps its current list and key.
            return;
        } else if (cardHolder instanceof DailyForecastCard) {
            // Daily card refresh: no key check is done, so each payload bind recomputes and
            // rebinds.
            DailyForecastCard dailyForecastCard = (DailyForecastCard) cardHolder;
            // Today's forecasts and the current hourly item are both derived from the holder's
            // weather and handed to bindDailyForecast with that same weather.
            List<model.DailyForecast> todayForecasts = WeatherUtils.getTodayForecasts(dailyForecastCard.weather);
            HourlyWeather currentItem = WeatherUtils.getCurrentItem(dailyForecastCard.weather);
            WeatherData weather = dailyForecastCard.weather;
            dailyForecastCard.bindDailyForecast(weather, todayForecasts, currentItem);
        } else if (cardHolder instanceof CurrentWeatherCard) {
            CurrentWeatherCard currentWeatherCard = (CurrentWeatherCard) cardHolder;
            WeatherData weatherData = currentWeatherCard.weather;
            // The air-quality/UV card skips the refresh when its weather is null, e.g. before any
            // full bind; otherwise the header is bound before the UV index.
            if (weatherData != null) {
                currentWeatherCard.bindHeader(weatherData);
                currentWeatherCard.bindUvIndex(currentWeatherCard.weather);
            }
        } else {
            // Every other card type treats a payload bind as a full bind through the base
            // implementation.
            super.onBindViewHolder(cardHolder, i, list);
        }
    }
}
