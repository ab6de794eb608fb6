/*
 * Builds a clothing-advice detail screen for one city from its hourly and daily forecasts.
 * onCreateView inflates the layout and looks up each required child view into an x_2 stored in
 * mViewBinding. It then picks a set of hours: today's daytime, all of today, tomorrow's daytime or
 * all of tomorrow. It passes that set to bindDetail, which fills the date, description and
 * feels-like texts and asks ClothingAdvisor for a score and a reason. bindDetail also lists eight
 * temperature bands with their advice, highlighting the band that matches the score. mViewBinding
 * must be set, and dateFormat given the city's zone, before bindDetail runs.
 */
package app.cloth

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.x_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenvaro.weather.R

import app.weather.ui2.PermissionUtils

import app.notify2.NotificationHelper

import app.binding.util.findViewByIdRecursive
import app.binding.util.WeatherUtils

import fenvaro.lib.weather.weather_data.WeatherDataManager

import model.DailyForecast
import model.HourlyWeather

import java.text.SimpleDateFormat
import java.util.Calendar

class ClothDetailFragment : Fragment() {

    /**
     * Assigned once in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewBinding: x_2

    /**
     * Shared by bindDetail; onCreateView sets its timeZone to the city's zone first, so the shown
     * date is the city's local calendar day rather than the device's.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd")

    /**
     * Fills the detail views from the chosen hours; day adds the "Day" prefix to the feels-like
     * line, and today decides whether the tomorrow label follows the date.
     */
    @SuppressLint("SetTextI18n")
    fun bindDetail(
        tmpList: ArrayList<HourlyWeather>,
        daily: DailyForecast,
        day: Boolean,
        today: Boolean
    ) {
        // tmpList must be non-empty: maxOf, minOf and the tmpList[0] reads below throw on an empty
        // list.
        val maxTmp: Double = tmpList.maxOf { it.temperature }
        val minTmp: Double = tmpList.minOf { it.temperature }

        var prefix = ""
        var weatherDesc = ""
        val date = daily.time

        val formattedDate = dateFormat.format(date)
        // For a later day the date is followed by the tomorrow string in parentheses; today's date
        // is shown alone.
        val time = if (today) {
            formattedDate
        } else {
            "$formattedDate(${getString(R.string.w_smart_time_tomorrow)})"
        }
        (mViewBinding.e as AppCompatTextView).text = time
        // Both branches pick the description by the first hour's isDayTime in the same way; only
        // the prefix differs.
        if (day) {
            prefix = "${getString(R.string.Accu_Day)}: "
            weatherDesc =
                if (tmpList[0].isDayTime) daily.dayDesc else daily.nightDesc
        } else {
            weatherDesc =
                if (tmpList[0].isDayTime) daily.dayDesc else daily.nightDesc
        }
        (mViewBinding.f as AppCompatTextView).text = weatherDesc

        // 冷热体感温度
        val maxDsc = NotificationHelper.formatTemperature(tmpList.map { it.temperature }.average())
        // The line shows the min to max range, then the mean of all hours; e.g. 18, 22 and 26
        // degrees give "18 ~ 26" and an average of 22.
        val desc : String = "${prefix}${getString(R.string.co_feels_like)} " +
                "${NotificationHelper.formatTemperature(minTmp)} ~ ${NotificationHelper.formatTemperature(maxTmp)}" +
                "\n${getString(R.string.w_smart_cloth_average_temp)}: $maxDsc"
        (mViewBinding.g as AppCompatTextView).text = desc

        // The score chooses the highlighted band below, and the reason text is shown as is.
        val (score, reason) = ClothingAdvisor.buildTips(tmpList)
        (mViewBinding.d_3 as AppCompatTextView).text = reason

        val s = score
        val tmpDatas = mutableListOf<Pair<String, String>>()
        val intValue: Int
        // Fahrenheit labels appear only when PermissionUtils.instance is non-null and WeatherUtils
        // reports non-Celsius units; any other case uses Celsius labels.
        if (PermissionUtils.instance != null && !WeatherUtils.isCelsius()) {
            // In both branches the advice comes from the same Celsius sample values (31, 26, 21 …
            // -5), ordered hottest first. Each Fahrenheit band matches a Celsius one; for example,
            // 77–86°F is 25–30°C.
            tmpDatas.add(
                Pair(
                    "    > 86°F",
                    ClothingAdvisor.getClothingAdvice(31.0)
                )
            )
            tmpDatas.add(Pair("77° ~ 86°F", ClothingAdvisor.getClothingAdvice(26.0)))
            tmpDatas.add(Pair("68° ~ 77°F", ClothingAdvisor.getClothingAdvice(21.0)))
            tmpDatas.add(Pair("59° ~ 68°F", ClothingAdvisor.getClothingAdvice(16.0)))
            tmpDatas.add(Pair("50° ~ 59°F", ClothingAdvisor.getClothingAdvice(11.0)))
            tmpDatas.add(Pair("41° ~ 50°F", ClothingAdvisor.getClothingAdvice(6.0)))
            tmpDatas.add(Pair("32° ~ 41°F", ClothingAdvisor.getClothingAdvice(1.0)))
            tmpDatas.add(Pair("    < 32°F", ClothingAdvisor.getClothingAdvice(-5.0)))
        } else {
            tmpDatas.add(
                Pair(
                    "    > 30°C",
                    ClothingAdvisor.getClothingAdvice(31.0)
                )
            )
            tmpDatas.add(Pair("25° ~ 30°C", ClothingAdvisor.getClothingAdvice(26.0)))
            tmpDatas.add(Pair("20° ~ 25°C", ClothingAdvisor.getClothingAdvice(21.0)))
            tmpDatas.add(Pair("15° ~ 20°C", ClothingAdvisor.getClothingAdvice(16.0)))
            tmpDatas.add(Pair("10° ~ 15°C", ClothingAdvisor.getClothingAdvice(11.0)))
            tmpDatas.add(Pair("5°  ~ 10°C", ClothingAdvisor.getClothingAdvice(6.0)))
            tmpDatas.add(Pair("0°  ~  5°C", ClothingAdvisor.getClothingAdvice(1.0)))
            tmpDatas.add(Pair("    <  0°C", ClothingAdvisor.getClothingAdvice(-5.0)))
        }

        // Maps the score to a band index, 0 being the hottest. For example, a score of 18 gives 3,
        // the 15–20°C row; scores below 0 or above 10000 fall to 7.
        intValue = if (s in 31..10000) {
            0
        } else if (s in 26..30) {
            1
        } else if (s in 21..25) {
            2
        } else if (s in 16..20) {
            3
        } else if (s in 11..15) {
            4
        } else if (s in 6..10) {
            5
        } else if (s in 0..5) {
            6
        } else {
            7
        }
        // Cold scores show the list from the coldest range down
        var tipsList: List<Pair<String, String>> = tmpDatas
        // Worked case: with 8 bands and score 3, intValue is 6, and in the reversed list the
        // position is 8 - 6 - 1 = 1.
        val position = if (score < 10) {
            tipsList = tmpDatas.reversed()
            tipsList.size - intValue - 1
        } else {
            intValue
        }
        (mViewBinding.c as RecyclerView).layoutManager = LinearLayoutManager(requireContext())
        (mViewBinding.c as RecyclerView).addItemDecoration(ClothItemDecoration())
        (mViewBinding.c as RecyclerView).adapter = TipsAdapter(tipsList, position)
        // The list is scrolled only when the highlighted row is beyond index 2; otherwise it stays
        // at the top.
        if (position> 2) {
            (mViewBinding.c as RecyclerView).scrollToPosition(position)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with a null root, so the view is not attached here and the fragment framework
        // adds it to container.
        val view = inflater.inflate(R.layout.smart_cloth_detail_layout, null, false)
        // Look up every required child view; the last id tried is the one reported when missing
        var viewId = R.id.div_top
        var viewBinding: x_2? = null
        // Each lookup runs only if the previous one succeeded, so when viewBinding stays null,
        // viewId holds the first id that was not found; the div_top view itself is not kept.
        if ((findViewByIdRecursive(viewId, view) as ConstraintLayout?) != null) {
            viewId = R.id.rv_cloth_recommend_list
            val rvRecommendList = (findViewByIdRecursive(viewId, view) as RecyclerView?)
            if (rvRecommendList != null) {
                viewId = R.id.tv_cloth_recommend
                val tvClothRecommend = (findViewByIdRecursive(viewId, view) as AppCompatTextView?)
                if (tvClothRecommend != null) {
                    viewId = R.id.tv_weather_date
                    val tvWeatherDate = (findViewByIdRecursive(viewId, view) as AppCompatTextView?)
                    if (tvWeatherDate != null) {
                        viewId = R.id.tv_weather_desc
                        val tvWeatherDesc = (findViewByIdRecursive(viewId, view) as AppCompatTextView?)
                        if (tvWeatherDesc != null) {
                            viewId = R.id.tv_weather_temp
                            val tvWeatherTemp = (findViewByIdRecursive(viewId, view) as AppCompatTextView?)
                            if (tvWeatherTemp != null) {
                                viewBinding = x_2(
                                    view as ConstraintLayout,
                                    rvRecommendList,
                                    tvClothRecommend,
                                    tvWeatherDate,
                                    tvWeatherDesc,
                                    tvWeatherTemp,
                                    3
                                )
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its resource name for the exception message.
        if (viewBinding == null) {
            val resourceName = view.resources.getResourceName(viewId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        mViewBinding = viewBinding
        // With no cityId argument or no weather data for it, nothing is bound and the layout is
        // returned with its default texts.
        val cityId = arguments?.getInt("cityId")
        val cityWeather = cityId?.let { WeatherDataManager.getWeatherData(it) }

        cityWeather?.run {
            // Asks for 48 hours and 2 days. With fewer than 40 hours or 2 days, the host activity
            // is finished and binding is skipped, but the view is still returned.
            val oneHour = getHourlyWeathers(48)
            val daily = getDailyForecasts(2)
            if (oneHour.size < 40 || daily.size < 2) {
                requireActivity().finish()
                return@run
            }
            dateFormat.timeZone = cityInfo.timeZone
            // Today ends at 23:59:59 on the first hour's calendar day in the city's zone; later
            // hours are left out of todayList.
            val timeMillis = oneHour[0].time
            val calendar = Calendar.getInstance()
            calendar.timeZone = cityInfo.timeZone
            calendar.timeInMillis = timeMillis
            calendar.set(Calendar.HOUR_OF_DAY, 23)
            calendar.set(Calendar.MINUTE, 59)
            calendar.set(Calendar.SECOND, 59)
            val todayEndMillis = calendar.timeInMillis
            val todayList = oneHour.filter {
                it.time < todayEndMillis
            }
            // Today is used only when more than 4 hours remain in it. Its daytime hours are used
            // when there are more than 5; otherwise all of today's hours are used without the
            // prefix. For example, 6 hours left with 3 in daytime shows all 6.
            if (todayList.size > 4) {
                val dayList = todayList.filter {
                    val isafterNoon = it.isDayTime
                    return@filter isafterNoon
                }
                if (dayList.size > 5) {
                    val tmpList = ArrayList(dayList)
                    bindDetail(tmpList, daily[0], true, true)
                } else {
                    val tmpList = ArrayList(todayList)
                    bindDetail(tmpList, daily[0], false, true)
                }
            } else {
                // The window is a fixed 24 hours, so on a clock-change day it ends an hour away
                // from local midnight. Only daylight hours are kept, and if none remain,
                // all of tomorrow's hours are used without the "Day" prefix.
                val tomorrowEndMillis = todayEndMillis + (24 * 60 * 60 * 1000L)
                // Strict comparisons leave out an hour falling exactly on either boundary.
                val tomorrowList = oneHour.filter {
                    it.time > todayEndMillis && it.time < tomorrowEndMillis
                }
                val dayList = tomorrowList.filter {
                    return@filter it.isDayTime
                }
                if (dayList.isNotEmpty()) {
                    val tmpList = ArrayList(dayList)
                    bindDetail(tmpList, daily[1], true, false)
                } else {
                    val tmpList = ArrayList(tomorrowList)
                    bindDetail(tmpList, daily[1], false, false)
                }
            }
        }
        // Returns the inflated root through the binding, whether or not any data was bound.
        return mViewBinding.b as ConstraintLayout
    }

}
