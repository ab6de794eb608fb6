/*
 * Adapter for VolcanoInfo items. Each row shows a 1-based number, the item's date as title, its
 * detail text and a time line. createBinding inflates the item layout and gathers five required
 * children into a VolcanoEqItemBinding, failing with the missing view's resource name. bindItem
 * hides the time when areaName equals the previous item's. Otherwise it parses areaName as a
 * timestamp and prints it in Japan time with a Japanese pattern, falling back to the raw string.
 */
package app.volcano;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.util.ReflectionUtils;
import app.view2.BaseBindingAdapter;
import app.view2.BindingViewHolder;
import app.weather.res.IdRes;
import app.weather.res.LayoutRes;

import com.fenvaro.jpweatherinfo.japan.volcano.parse.VolcanoInfo;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import androidx.viewbinding.ViewBinding;

import app.volcano.binding.VolcanoEqItemBinding;

public final class VolcanoEqAdapter extends BaseBindingAdapter {

    /**
     * Both formatters are instance fields shared by every bind call. SimpleDateFormat is not
     * thread-safe, so binding has to stay on one thread.
     */
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("y年 MM月dd日 HH時", Locale.JAPAN);

    /**
     * The input carries its own offset after a space, so this parser's time zone does not affect
     * the parsed instant.
     */
    public final SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss Z", Locale.US);

    public VolcanoEqAdapter() {
        super(0);
        // Fixing GMT+09:00 makes the output independent of the device zone. For example, a UTC
        // hour of 15 is printed as 00時 on the following day.
        var tz = TimeZone.getTimeZone("GMT+09:00");
        timeFormat.setTimeZone(tz);
    }

    @Override
    public final ViewBinding createBinding(Context ctx, ViewGroup parent) {
        var layoutInflater = LayoutInflater.from(ctx);
        var itemLayout = LayoutRes.base_cp_item_weather_volcano_eq_list;
        View rootView = layoutInflater.inflate(itemLayout, parent, false);

        // viewId tracks the id being looked up, so after any failed lookup the code below the
        // nested blocks can name it.
        int viewId = IdRes.div_ad;
        var divAd = (LinearLayout) ReflectionUtils.findViewByIdRecursive(viewId, rootView);
        if (divAd != null) {
            viewId = IdRes.tv_description;
            var tvDescription = (TextView) ReflectionUtils.findViewByIdRecursive(viewId, rootView);
            if (tvDescription != null) {
                viewId = IdRes.tv_num;
                var tvIndex = (TextView) ReflectionUtils.findViewByIdRecursive(viewId, rootView);
                if (tvIndex != null) {
                    viewId = IdRes.tv_time;
                    var tvTime = (TextView) ReflectionUtils.findViewByIdRecursive(viewId, rootView);
                    if (tvTime != null) {
                        viewId = IdRes.tv_title;
                        var tvTitle = (TextView) ReflectionUtils.findViewByIdRecursive(viewId, rootView);
                        if (tvTitle != null) {
                            return new VolcanoEqItemBinding(
                                    (LinearLayout) rootView,
                                    divAd,
                                    tvDescription,
                                    tvIndex,
                                    tvTime,
                                    tvTitle);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void bindItem(ViewBinding B, int pos, Object item) {
        var binding = (VolcanoEqItemBinding) B;
        var data = (VolcanoInfo) item;
        // pos is 0-based, so the first row reads "1.".
        String name = String.valueOf(pos + 1) + ".";
        binding.tvNum.setText(name);
        binding.tvTitle.setText(data.date);
        binding.tvDescription.setText(data.detail);
        var timeView = binding.tvTime;
        try {
            // The first row always shows its time. Visibility is set explicitly on both paths
            // because recycled views keep whatever state they had before.
            if (pos > 0) {
                var prev = (VolcanoInfo)getItem(pos - 1);
                // Items sharing the previous item's time do not repeat it
                if (data.areaName.equals(prev.areaName)) {
                    timeView.setVisibility(View.GONE);
                    return;
                }
            }
            timeView.setVisibility(View.VISIBLE);
            // The Z becomes " +0000", which fits the pattern's space followed by an offset. Every
            // Z in the string is replaced.
            String iso = data.areaName.replace("Z", " +0000");
            // A string that does not match the pattern makes parse throw ParseException. The catch
            // below handles it by showing areaName unchanged.
            var date = isoFormat.parse(iso);
            if (date != null) {
                String txt = timeFormat.format(date);
                timeView.setText(txt);
            } else {
                String txt = data.areaName;
                timeView.setText(txt);
            }
        } catch (Throwable tr) {
            tr.printStackTrace();
            timeView.setText(data.areaName);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int pos, List payloads) {
        var vh = (BindingViewHolder)holder;
        super.onBindViewHolder(vh, pos, payloads);
        if (payloads != null && payloads.size() > 0) {
            var binding = (VolcanoEqItemBinding)vh.binding;
        }
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        var vh = (BindingViewHolder)holder;
        super.onViewRecycled(vh);
        var binding = (VolcanoEqItemBinding) vh.binding;
        if (binding != null && binding.divAd.getChildCount() > 0) {
            View child = binding.divAd.getChildAt(0);
        }
    }
}
