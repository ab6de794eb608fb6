/*
 * Binds the home-screen cards held by one view holder, where cardType (0 to 11, with a fallback)
 * picks the binding class every branch casts to. The init block runs bindViews once to set titles
 * and click listeners, and bindWeather fills each card's content whenever data is bound.
 * getTopView and getBottomView expose the card's edge views. A binding that doesn't match cardType
 * fails with a ClassCastException in whichever method first casts it. The tips card keeps its
 * single preference observer in tipsObserver and swaps it on every bind.
 */
package app.weather.card

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import page.PageFactory
import androidx.appcompat.app.b_2
import androidx.lifecycle.LifecycleOwner
import app.binding.ConstellationBinding
import app.binding.EarthQuakeBinding
import app.binding.HomePageBinding
import app.binding.IconNameBinding
import app.binding.OtherInfoBinding
import app.binding.RadarBinding
import app.binding.ReportBinding
import app.binding.RootBinding
import app.binding.TipsBinding
import app.binding.TodayCardBinding
import app.binding.TyphoonBinding2
import app.binding.VolcanoBinding
import app.binding.util.HourlyFields
import app.listeners.ClickActions
import app.listeners.ObserverWrapper
import app.splash.ClickDispatcher
import app.support.LogReporter
import app.support.WeatherUtils
import app.tips.BaseTipsView
import app.util.ForecastMapper
import app.view.LiveDataObserver
import app.weather.databinding.SingleRootBinding
import app.weather.databinding.TitleTextBinding
import callbacks.ItemClickCallback
import callbacks.ItemClickHandler
import com.bumptech.glide.Glide
import com.fenvaro.common.component.uihelper.earth.CpEarthQuakeCardLayout
import com.fenvaro.common.component.uihelper.radarview.CpBaseRadarCardFacade
import com.fenvaro.common.component.widgets.MyMarqueeText
import com.fenvaro.weather.R
import com.fenvaro.weather.R as BaseR
import com.fenvaro.weather.base.application.BaseApplication
import com.quavitia.weather.smart.view.tips.ComprehensiveTipsHorizonalView
import fenvaro.lib.weather.weather_data.WeatherData
import display.DisplayText
import format.NumberText
import handlers.CardActionHandler
import helpers.ThemeHelpers
import app.horoscope.HoroscopeItem
import radar.web.RadarWebTask
import settings.PreferenceSettings
import strings.StringUtils
import ui.model.ListItemData
import util.predicate.InvokingPredicate
import util.predicate.MarkerMatcher
import androidx.viewbinding.ViewBinding
import weather.adapter.MultiTypeAdapter
import java.util.Random

/**
 * One holder for several home cards; [cardType] selects the binding it works on.
 */
class CardBinder(binding: ViewBinding, @JvmField val cardType: Int) :
    WeatherCardHolder(binding) {

    // WeatherCardHolder's constructor calls bindViews before cardType is set; the binding is
    // done once cardType is known.
    private var ready = false

    // Preference observer registered by the last tips bind, removed before a new one is added.
    private var tipsObserver: ObserverWrapper? = null

    init {
        // Must be set before the call below, or bindViews returns at once and no titles or
        // listeners are attached.
        ready = true
        bindViews(binding)
    }

    /**
     * Types 0, 4 and 6, and any unlisted type, have no top view and return null.
     */
    override fun getTopView(): View? {
        return when (cardType) {
            0 -> null
            1 -> (binding as TodayCardBinding).topView
            2 -> (binding as ConstellationBinding).topView
            3 -> (binding as HomePageBinding).topColorLayout
            4 -> null
            5 -> (binding as EarthQuakeBinding).topView
            6 -> null
            7 -> (binding as OtherInfoBinding).topView
            8 -> (binding as ReportBinding).topView
            9 -> (binding as TyphoonBinding2).topView
            10 -> (binding as VolcanoBinding).topView
            11 -> (binding as RadarBinding).topView
            else -> null
        }
    }

    /**
     * Mirrors getTopView: types 0, 4, 6 and unlisted types return null.
     */
    override fun getBottomView(): View? {
        return when (cardType) {
            0 -> null
            1 -> (binding as TodayCardBinding).bottomView
            2 -> (binding as ConstellationBinding).bottomView
            3 -> (binding as HomePageBinding).bottomColorLayout
            4 -> null
            5 -> (binding as EarthQuakeBinding).bottomView
            6 -> null
            7 -> (binding as OtherInfoBinding).bottomView
            8 -> (binding as ReportBinding).bottomView
            9 -> (binding as TyphoonBinding2).bottomView
            10 -> (binding as VolcanoBinding).bottomView
            11 -> (binding as RadarBinding).bottomView
            else -> null
        }
    }

    /**
     * Fills the card chosen by cardType from weatherData. index is not read here. Types 2 and 6,
     * and unlisted types, do nothing here.
     */
    override fun bindWeather(index: Int, weatherData: WeatherData) {
        when (cardType) {
            0 -> {
                val tips = binding as TipsBinding
                val tipsView: ComprehensiveTipsHorizonalView = tips.tipsView
                val marker = HoroscopeItem()
                val items = tipsView.observers.items
                // replace any marker matching the new one
                items.removeIf(InvokingPredicate(MarkerMatcher(marker)))
                // Removing matching markers first keeps one marker in the list however often the
                // card is rebound.
                items.add(marker)
                val baseTipsView: BaseTipsView = tips.tipsView
                val callback = HolderRef(this)
                // When the data object differs (by equals), the cached key and items are dropped
                // so the view rebuilds from the new data.
                if (baseTipsView.mWeatherData != weatherData) {
                    baseTipsView.key = null
                    baseTipsView.items.clear()
                }
                baseTipsView.mWeatherData = weatherData
                baseTipsView.comTipsInterface = callback
                baseTipsView.bindWeatherData(weatherData)
                val owner: LifecycleOwner? = baseTipsView.resolveLifecycleOwner()
                // Removing the previous observer first means repeated binds never leave more than
                // one observer on changeCounter.
                tipsObserver?.let { PreferenceSettings.changeCounter.removeObserver(it) }
                tipsObserver = null
                // Without a lifecycle owner, tipsObserver stays null and preference changes don't
                // refresh the tips until the next bind.
                if (owner != null) {
                    val observer = ObserverWrapper(LiveDataObserver(baseTipsView, 4), 1)
                    tipsObserver = observer
                    PreferenceSettings.changeCounter.observe(
                        owner,
                        observer
                    )
                }
            }
            1 -> {
                val names = arrayOf(
                    "wrv_5x2_colorful_calendar_1", "wrv_5x2_illustration", "wrv_5x2_metal",
                    "wrv_5x2_summer", "wrv_5x2_warm_cabin", "wrv_5x2_green_city", "wrv_5x2_tech",
                    "wrv_5x2_wafu", "wrv_5x2_black_calendar", "wrv_5x2_stamp", "wrv_5x2_nature",
                    "wrv_5x2_flat_landscape", "wrv_5x2_cute_3d", "wrv_5x2_colorful_calendar_2",
                    "wrv_5x2_colorful_calendar_3", "wrv_5x2_realistic", "wrv_5x2_notebook",
                    "wrv_5x2_illustration2", "wrv_5x2_tech2", "wrv_5x2_25d"
                )
                val thumbs = intArrayOf(
                    BaseR.mipmap.wrv_5x2_colorful_calendar_1, BaseR.mipmap.wrv_5x2_illustration,
                    BaseR.mipmap.wrv_5x2_metal, BaseR.mipmap.wrv_5x2_summer, BaseR.mipmap.wrv_5x2_warm_cabin,
                    BaseR.mipmap.wrv_5x2_green_city, BaseR.mipmap.wrv_5x2_tech, BaseR.mipmap.wrv_5x2_wafu,
                    BaseR.mipmap.wrv_5x2_black_calendar, BaseR.mipmap.wrv_5x2_stamp, BaseR.mipmap.wrv_5x2_nature,
                    BaseR.mipmap.wrv_5x2_flat_landscape, BaseR.mipmap.wrv_5x2_cute_3d,
                    BaseR.mipmap.wrv_5x2_colorful_calendar_2, BaseR.mipmap.wrv_5x2_colorful_calendar_3,
                    BaseR.mipmap.wrv_5x2_realistic, BaseR.mipmap.wrv_5x2_notebook,
                    BaseR.mipmap.wrv_5x2_illustration2, BaseR.mipmap.wrv_5x2_tech2, BaseR.mipmap.wrv_5x2_25d
                )
                val random = Random()
                val card = binding as TodayCardBinding
                val firstThumb: ImageView = card.firstThumb
                val secondThumb: ImageView = card.secondThumb
                // nextInt(20) yields 0..19, which indexes names and thumbs in step, so the >= 20
                // checks below don't fire for these draws.
                var first = random.nextInt(20)
                var second = random.nextInt(20)
                var secondIndex = 0
                if (first >= 20) {
                    first = 0
                }
                if (second >= 20) {
                    second = 0
                }
                // show two different thumbnails
                if (first == second) {
                    // Example: first = 19 and second = 19 gives second = 20, which fails the check
                    // below, so secondIndex stays 0; the two indexes still differ.
                    second = first + 1
                }
                if (second < 20) {
                    secondIndex = second
                }
                val firstUrl = StringUtils.concat(
                    StringBuilder("https://widgets.example/weather_remote_views_api/widget_thumbs/"),
                    names[first], ".png"
                )
                val secondUrl = StringUtils.concat(
                    StringBuilder("https://widgets.example/weather_remote_views_api/widget_thumbs/"),
                    names[secondIndex], ".png"
                )
                val firstRes = thumbs[first]
                val secondRes = thumbs[secondIndex]
                // The bundled mipmap at the same index is shown while loading and kept if the
                // download fails.
                Glide.with(firstThumb).load(firstUrl).placeholder(firstRes).error(firstRes).into(firstThumb)
                Glide.with(secondThumb).load(secondUrl).placeholder(secondRes).error(secondRes).into(secondThumb)
            }
            3 -> {
                MultiTypeAdapter(0)
                val current = WeatherUtils.getCurrentItem(weatherData)
                // Rows are added in this order: temperature, rain, wind, humidity, visibility,
                // pressure. Each maps to one of the six tiles bound below.
                var list = ArrayList<ListItemData>()
                if (current != null) {
                    list = ArrayList()
                    val temperature = HourlyFields.getValue(current, 10)
                    ForecastMapper.addItem(
                        list, 10, current,
                        WeatherUtils.formatTemperature(if (temperature != null) temperature.toDouble() else -1.0)
                    )
                    val precipitation = HourlyFields.getPrecipitation(current)
                    if (precipitation >= 0.0) {
                        ForecastMapper.addItem(list, 25, current, WeatherUtils.formatLength(precipitation))
                    } else {
                        list.add(
                            ListItemData(
                                25,
                                R.drawable.ic_data_027_rain_quantity,
                                BaseApplication.getStringById(R.string.co_rain),
                                "--"
                            )
                        )
                    }
                    val windSpeed = HourlyFields.getWindSpeed(current)
                    // Like rain and pressure, a negative wind speed still fills the row with "--"
                    // so it keeps its slot.
                    if (windSpeed >= 0.0) {
                        ForecastMapper.addItem(list, 13, current, WeatherUtils.formatWindSpeed(windSpeed))
                    } else {
                        ForecastMapper.addItem(list, 13, current, "--")
                    }
                    val humidity = HourlyFields.getValue(current, 21)
                    ForecastMapper.addItem(
                        list, 21, current,
                        NumberText.appendNumber(
                            StringBuilder(),
                            if (humidity != null) humidity.toFloat().toInt() else -1,
                            "% "
                        )
                    )
                    ForecastMapper.addItem(
                        list, 22, current,
                        WeatherUtils.formatDistance(HourlyFields.getVisibility(current))
                    )
                    val pressure = current.getDetail(72)?.value
                    if (pressure != null) {
                        ForecastMapper.addItem(list, 72, current, WeatherUtils.formatPressure(pressure.toDouble()))
                    } else {
                        list.add(
                            ListItemData(
                                72,
                                R.drawable.ic_data_072_air_pressure,
                                BaseApplication.getStringById(R.string.co_pressure),
                                "--"
                            )
                        )
                    }
                }
                // With no current item the list is empty and nothing is bound, so the tiles keep
                // whatever they showed before.
                if (list.size < 6) {
                    return
                }
                val home = binding as HomePageBinding
                bindTipItem(home.cardOne, list, 0)
                bindTipItem(home.cardTwo, list, 1)
                bindTipItem(home.cardThree, list, 2)
                bindTipItem(home.cardFour, list, 3)
                bindTipItem(home.cardFive, list, 4)
                bindTipItem(home.cardSix, list, 5)
            }
            4 -> {
                val titleText = binding as TitleTextBinding
                // OR-ing in the underline flag keeps the text's other paint flags.
                titleText.titleText.paint.flags = titleText.titleText.paint.flags or Paint.UNDERLINE_TEXT_FLAG
                titleText.rootView.setOnClickListener(NavigationClickHandler(this, 0))
            }
            5 -> {
                val earthQuake = binding as EarthQuakeBinding
                val layout: CpEarthQuakeCardLayout = earthQuake.earthQuakeLayout
                val cityId = weatherData.cityInfo.id
                // Inflating and styling only while the layout is empty keeps rebinds from adding
                // duplicate children; the bind below still runs every time.
                if (layout.childCount == 0) {
                    ThemeHelpers.earthQuake.inflate(layout)
                    PageFactory.applyStyle(
                        layout,
                        layout.resources.getColor(R.color.white_FFFFFF),
                        layout.resources.getColor(R.color.white_B3FFFFFF),
                        1.0f,
                        false
                    )
                }
                ThemeHelpers.earthQuake.bind(cityId, layout)
                earthQuake.earthQuakeLayout.setGoogleTipsColor(-1)
                val missing = weatherData.getMissingFlags(256)
                // When any of the flags queried with 256 are missing, an update is requested for
                // exactly those flags.
                if (missing != 0) {
                    weatherData.requestUpdate(IntArray(0), missing, true)
                }
            }
            7 -> {
                (binding as OtherInfoBinding).infoView.setOnItemClickListener(ItemClickCallback(this, 18))
            }
            8 -> {
                (binding as ReportBinding).reportView.setItemClickListener(ItemClickHandler(this, 20))
            }
            9 -> {
                val typhoon = binding as TyphoonBinding2
                (typhoon.title.title as MyMarqueeText).text = DisplayText.of(weatherData.cityInfo.name)
                typhoon.topView.setOnClickListener(b_2(this, 6))
            }
            10 -> {
                (binding as VolcanoBinding).volcanoView.setItemClickListener(CardActionHandler(this, 17))
            }
            11 -> {
                val radar: CpBaseRadarCardFacade = (binding as RadarBinding).radarFacade
                radar.index = weatherData.cityInfo.id
                // Unlike the earthquake card, the radar content is cleared and inflated again on
                // every bind.
                radar.removeAllViews()
                ThemeHelpers.radar.inflate(radar)
                PageFactory.applyStyle(
                    radar,
                    radar.resources.getColor(R.color.white_FFFFFF),
                    radar.resources.getColor(R.color.white_B3FFFFFF),
                    1.0f,
                    false
                )
                // Failing to hide the fullscreen button is logged and reported but does not stop
                // the bind.
                try {
                    val view = radar.findViewById<View>(R.id.base_radar_map_btn_fullscreen)
                    if (view != null) {
                        view.visibility = View.GONE
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                    LogReporter.recordException2(e)
                }
                // The radar task runs one second later on the facade's handler.
                radar.handler.postDelayed(RadarWebTask(radar, 0), 1000L)
            }
        }
    }

    /**
     * Runs once per holder after ready is set, wiring titles and click listeners that don't depend
     * on weather data. Types 0, 4 and 6, and the fallback, only check the binding's class through
     * the cast.
     */
    override fun bindViews(viewBinding: ViewBinding) {
        if (!ready) return
        when (cardType) {
            0 -> {
                viewBinding as TipsBinding
            }
            1 -> {
                WeatherCardHolder.bindTitle(
                    (viewBinding as TodayCardBinding).title,
                    R.string.Wech_widget_setup_title,
                    R.string.co_more
                )
                val card = binding as TodayCardBinding
                (card.title.moreLayout as LinearLayout).setOnClickListener(WidgetCardClickListener(this, 0))
                card.firstThumb.setOnClickListener(WidgetCardClickListener(this, 1))
                card.secondThumb.setOnClickListener(WidgetCardClickListener(this, 2))
            }
            2 -> {
                val constellation = viewBinding as ConstellationBinding
                WeatherCardHolder.bindTitle(
                    constellation.title,
                    R.string.constellation_horoscope_title,
                    R.string.co_more
                )
                (constellation.title.moreLayout as LinearLayout).setOnClickListener(ClickDispatcher(this, 2))
                // This listener gets the binding itself, not the holder like the other listeners
                // here.
                val listener = ClickDispatcher(constellation, 3)
                constellation.body.setOnClickListener(listener)
            }
            3 -> {
                val home = viewBinding as HomePageBinding
                // Unlike most cards, this title passes 1 instead of a string resource as its last
                // argument.
                WeatherCardHolder.bindTitle(home.contentBinding, R.string.co_current_conditions, 1)
                (binding as HomePageBinding).rootView.setOnClickListener(ClickActions(5, this, home))
            }
            4 -> {
                viewBinding as TitleTextBinding
            }
            5 -> {
                WeatherCardHolder.bindTitle(
                    (viewBinding as EarthQuakeBinding).title,
                    R.string.co_earthquake,
                    R.string.co_more
                )
                val listener = b_2(this, 3)
                ((binding as EarthQuakeBinding).title.moreLayout as LinearLayout).setOnClickListener(listener)
            }
            6 -> {
                viewBinding as RootBinding
            }
            7 -> {
                viewBinding as OtherInfoBinding
                val otherInfo = binding as OtherInfoBinding
                WeatherCardHolder.bindTitle(otherInfo.title, R.string.weather_jp_other_info, R.string.co_more)
                (otherInfo.title.moreLayout as LinearLayout).setOnClickListener(b_2(this, 4))
            }
            8 -> {
                viewBinding as ReportBinding
                val report = binding as ReportBinding
                WeatherCardHolder.bindTitle(report.title, R.string.weather_jp_report, R.string.co_more)
                (report.title.moreLayout as LinearLayout).setOnClickListener(b_2(this, 5))
            }
            9 -> {
                viewBinding as TyphoonBinding2
                val typhoon = binding as TyphoonBinding2
                WeatherCardHolder.bindTitle(typhoon.title, R.string.weather_jp_typhoon, 1)
                (typhoon.title.moreLayout as LinearLayout).setOnClickListener(CardClickListener(this, 2))
            }
            10 -> {
                viewBinding as VolcanoBinding
                val volcano = binding as VolcanoBinding
                WeatherCardHolder.bindTitle(
                    volcano.title,
                    R.string.weather_jp_volcano_earthquake,
                    R.string.co_more
                )
                (volcano.title.moreLayout as LinearLayout).setOnClickListener(b_2(this, 7))
            }
            11 -> {
                val radar = viewBinding as RadarBinding
                WeatherCardHolder.bindTitle(radar.title, R.string.Accu_Radar, R.string.co_more)
                (radar.title.moreLayout as LinearLayout).setOnClickListener(b_2(this, 8))
            }
            else -> {
                viewBinding as SingleRootBinding
            }
        }
    }

    override fun release() {
        when (cardType) {
        }
    }

    companion object {

        @JvmStatic
        fun bindTipItem(
            tipItem: IconNameBinding,
            dataList: ArrayList<out ListItemData?>,
            index: Int
        ) {
            // An index past the end or a null entry leaves the tile unchanged.
            if (dataList.size <= index) return
            val item = dataList[index] ?: return
            tipItem.icon.setImageResource(item.iconRes)
            val nameText = item.text
            tipItem.name.text = nameText
            tipItem.content.text = item.subtitle
        }
    }

}
