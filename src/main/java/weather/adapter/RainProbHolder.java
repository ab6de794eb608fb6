/*
 * Holds the views of one rain probability row for ForecastListAdapter type 0. The constructor
 * looks up the date text, day and night chart bars and week text, wraps them in a ViewBinder, and
 * throws if any is missing. onBindViewHolder reads them back as the ViewBinder fields second for
 * the date, third for the day bar, extra for the night bar and fourth for the week name.
 */
package weather.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.view.ViewBinder;
import app.binding.util.ReflectionUtils;

import com.fenvaro.common.component.widgets.MyMarqueeText;
import com.fenvaro.weather.R;
import com.fenvaro.weather8.widget.ChartBar;

public final class RainProbHolder extends RecyclerView.ViewHolder {
    public final ViewBinder binding;
    /**
     * The adapter whose items and formatters fill this row.
     */
    public final ForecastListAdapter owner;

    public RainProbHolder(ForecastListAdapter owner, View view) {
        super(view);
        this.owner = owner;
        
        // id follows each lookup, so the exception names the first view that is missing.
        int id = R.id.date_tv;
        AppCompatTextView dateTv = (AppCompatTextView) ReflectionUtils.findViewByIdRecursive(id, view);
        if (dateTv != null) {
            id = R.id.day_chart_bar;
            ChartBar dayChartBar = (ChartBar) ReflectionUtils.findViewByIdRecursive(id, view);
            if (dayChartBar != null) {

                id = R.id.night_chart_bar;
                ChartBar nightChartBar = (ChartBar) ReflectionUtils.findViewByIdRecursive(id, view);
                if (nightChartBar != null) {
                    id = R.id.week_tv;
                    MyMarqueeText weekTv = (MyMarqueeText) ReflectionUtils.findViewByIdRecursive(id, view);
                    if (weekTv != null) {
                        // The root must be a LinearLayout; returning here skips the exception
                        // below.
                        binding = new ViewBinder((LinearLayout) view, dateTv, dayChartBar, nightChartBar, weekTv, 5);
                        return;
                    }
                }
            }
        }

        // Turns the failed id into its resource name for the exception message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }
}
