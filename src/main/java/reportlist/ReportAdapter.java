package reportlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.binding.util.ReflectionUtils;
import app.view2.BaseBindingAdapter;

import com.fenvaro.jpweatherinfo.japan.report.parse.ReleaseReportItem;
import com.fenvaro.weather.R;

/**
 * The list of weather reports released by the Japan Meteorological Agency, one row per report
 * with its title and date. A tap goes to the clickListener, which opens the report's page.
 */
public final class ReportAdapter extends BaseBindingAdapter {

    public ReportAdapter(int viewType) {
        super(viewType);
    }

    @Override
    public ViewBinding createBinding(Context context, ViewGroup parent) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.base_cp_item_weather_report_list, parent, false);
        int id = R.id.tv_title;
        TextView tvTitle = (TextView) ReflectionUtils.findViewByIdRecursive(id, rootView);
        if (tvTitle != null) {
            id = R.id.tv_time;
            TextView tvTime = (TextView) ReflectionUtils.findViewByIdRecursive(id, rootView);
            if (tvTime != null) {
                return new ReportItemBinding((LinearLayout) rootView, tvTitle, tvTime);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    @Override
    public void bindItem(ViewBinding viewBinding, int position, Object item) {
        ReportItemBinding binding = (ReportItemBinding) viewBinding;
        ReleaseReportItem report = (ReleaseReportItem) item;
        // An empty list binds with a null item, which shows nothing.
        binding.tvTitle.setText(report == null ? null : report.title);
        binding.tvTime.setText(report == null ? null : report.date);
    }
}
