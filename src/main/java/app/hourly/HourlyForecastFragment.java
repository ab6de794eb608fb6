/*
 * Shows one hour's weather in a header and a capped list of detail rows below it. createBinding
 * inflates the layout and checks every required view, bindData reads the city from the fragment
 * arguments and fills the header from weather, and setupHourlyList builds the HourlyAdapter from
 * weather.details. bindData finishes the host activity if the arguments, the city data or weather
 * are missing. The list is built in bindData only on devices that pass the SDK and memory check;
 * otherwise onResume builds it. refreshTask is posted on resume and removed on pause.
 */
package app.hourly;

import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.x_2;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.R;
import com.fenvaro.weather.base.application.BaseApplication;
import com.fenvaro.weather8.widget.JsonImageView;

import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import app.base2.BindingFragment;
import app.binding.NestedScrollBinding;
import app.radar.map.UiTask;
import app.support.WeatherUtils;
import app.util.ForecastMapper;
import app.binding.util.ReflectionUtils;

import model.HourlyWeather;

import androidx.viewbinding.ViewBinding;

public class HourlyForecastFragment extends BindingFragment<NestedScrollBinding> {
    /**
     * A no-argument Handler uses the looper of the thread that constructs the fragment.
     */
    public final Handler handler=new Handler();
    public final UiTask refreshTask=new UiTask(this,17);

    public WeatherData location;
    public HourlyWeather weather;
    public HourlyAdapter adapter;
    /**
     * Zero makes the header show the "now" text; any other value is shown as a count of hours.
     */
    public int hoursAhead;

    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent and not attached; NestedScrollBinding later casts this root to
        // NestedScrollView.
        View view=getLayoutInflater().inflate(R.layout.fragment_every_hour,null,false);
        int headerId=R.id.view_header;
        View headerView=ReflectionUtils.findViewByIdRecursive(headerId,view);
        if(headerView==null) {
            // getResourceName puts the readable resource name of the missing id into the message.
            throw new NullPointerException("Missing required view with ID: ".concat(
                    view.getResources().getResourceName(headerId)));
        }
        // A missing child view is reported by the id of the first view not found
        int childId=R.id.iv_hour_icon;
        JsonImageView icon=(JsonImageView)ReflectionUtils.findViewByIdRecursive(childId,headerView);
        if(icon!=null) {
            childId=R.id.tv_date;
            AppCompatTextView date=(AppCompatTextView)ReflectionUtils.findViewByIdRecursive(childId,headerView);
            if(date!=null) {
                childId=R.id.tv_how_hour;
                AppCompatTextView hours=(AppCompatTextView)ReflectionUtils.findViewByIdRecursive(childId,headerView);
                if(hours!=null) {
                    childId=R.id.tv_main_describe;
                    AppCompatTextView describe=(AppCompatTextView)ReflectionUtils.findViewByIdRecursive(childId,headerView);
                    if(describe!=null) {
                        childId=R.id.tv_main_temp;
                        AppCompatTextView temp=(AppCompatTextView)ReflectionUtils.findViewByIdRecursive(childId,headerView);
                        if(temp!=null) {
                            x_2 header=new x_2((LinearLayout)headerView,icon,date,hours,describe,temp,1);
                            int listId=R.id.view_hour_weather_rv;
                            RecyclerView list=(RecyclerView)ReflectionUtils.findViewByIdRecursive(listId,view);
                            if(list!=null) {
                                // Only reached when the header, its five children and the list
                                // have all been found.
                                return new NestedScrollBinding((NestedScrollView)view,header,list);
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat(
                                    view.getResources().getResourceName(listId)));
                        }
                    }
                }
            }
        }
        // childId still holds the id of the first header child that was not found, so the message
        // names that view.
        throw new NullPointerException("Missing required view with ID: ".concat(
                headerView.getResources().getResourceName(childId)));
    }

    @Override
    public final void bindData() {
        String cacheId=null;

        if(getArguments()!=null) {
            location=WeatherDataManager.getWeatherData(getArguments().getInt(
                    "city_id"));
            cacheId=getArguments().getString("hourlyId");
        }
        // Without a "city_id" that resolves to city data, or without an "hourlyId" string, the
        // screen cannot be filled, so the activity is closed.
        if(location==null||cacheId==null) {
            getActivity().finish();
            return;
        }

        // weather has to be set before the view is created; otherwise the activity is closed here.
        if(weather==null) {
            getActivity().finish();
            return;
        }
        ((JsonImageView)((NestedScrollBinding)binding).header.c).setIcon(weather);
        ((AppCompatTextView)((NestedScrollBinding)binding).header.g).setText(WeatherUtils.formatTemperature(
                weather.temperature));
        ((AppCompatTextView)((NestedScrollBinding)binding).header.f).setText(weather.description);

        ((AppCompatTextView)((NestedScrollBinding)binding).header.e).setVisibility(View.VISIBLE);
        int hours=hoursAhead;
        // In the other branch, every literal "100" in the localized string is replaced by the
        // count, so a hoursAhead of 3 puts "3" where "100" was.
        if(hours==0) {
            ((AppCompatTextView)((NestedScrollBinding)binding).header.e).setText(R.string.co_now);
        }else {
            ((AppCompatTextView)((NestedScrollBinding)binding).header.e).setText(getString(R.string.co_after_hours)
                    .replace("100",String.valueOf(hours)));
        }

        // The date is formatted in the city's own time zone; with no data for weather.cityId, the
        // date text keeps whatever the layout set.
        WeatherData timezoneData=WeatherDataManager.getWeatherData(weather.cityId);
        if(timezoneData!=null) {
            SimpleDateFormat dateFormat=WeatherUtils.getDateFormat();
            dateFormat.setTimeZone(timezoneData.cityInfo.timeZone);
            ((AppCompatTextView)((NestedScrollBinding)binding).header.d_3).setText(dateFormat.format(weather.time));
        }

        // On API 28 or lower, or with less than 1 GB of available memory, adapter stays null here
        // and onResume builds the list instead.
        if(Build.VERSION.SDK_INT>28&&WeatherUtils.getAvailableMemoryGb(getContext())>=1) {
            setupHourlyList();
        }
    }

    @Override
    public final void onViewReady() {
    }

    /**
     * Shared by bindData and onResume. It returns early without weather, which leaves adapter
     * null, so a later onResume tries again.
     */
    public final void setupHourlyList() {
        if(weather==null) {
            return;
        }

        ArrayList dataList=new ArrayList<>(weather.details);
        // The adapter gets the list returned by ForecastMapper.copyList, not the copy of
        // weather.details made on the line before.
        dataList=ForecastMapper.copyList(dataList);
        adapter=new HourlyAdapter(2);
        adapter.limitEnabled=false;
        adapter.limit=12;
        // The cap stays off while the adapter is attached, so the list first sees the full item
        // count.
        adapter.items=dataList;

        ((NestedScrollBinding)binding).list.setLayoutManager(new LinearLayoutManager(getContext()));
        ((NestedScrollBinding)binding).list.setAdapter(adapter);
        adapter.limitEnabled=true;
        // Number of rows shown depends on the screen height
        int screenHeight=WeatherUtils.getScreenHeight(BaseApplication.instance);
        // Each threshold is exclusive: a height of 1920 gives 12 rows, exactly 2000 also gives 12,
        // 2001 gives 14, and 1200 or less gives 8.
        if(screenHeight>2300) {
            adapter.limit=16;
        }else if(screenHeight>2000) {
            adapter.limit=14;
        }else if(screenHeight>1800) {
            adapter.limit=12;
        }else if(screenHeight>1200) {
            adapter.limit=10;
        }else {
            adapter.limit=8;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stops a pending refreshTask from running while the fragment is paused; onResume posts it
        // again.
        handler.removeCallbacks(refreshTask);
    }

    @Override
    public final void onResume() {
        super.onResume();
        if(weather==null) {
            return;
        }
        if(adapter==null) {
            setupHourlyList();
        }
        // Each resume posts refreshTask again with a 200 ms delay.
        handler.postDelayed(refreshTask,200L);
    }
}
