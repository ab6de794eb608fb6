/*
 * Shows one row per WindForceItem with its number, name, icon and speed range, shading alternate
 * rows. createBinding inflates the row and requires four child views; bindItem fills them,
 * converting levels through WeatherUtils with convertWindSpeed when useAlternateUnit is set and
 * with convertWindSpeedRounded otherwise. The last position is shown as an open-ended range.
 */
package app.windforce;

import app.view2.BaseBindingAdapter;
import androidx.viewbinding.ViewBinding;
import app.support.WeatherUtils;
import app.binding.util.ReflectionUtils;
import weatherbinding.WindForceItemBinding;
import com.fenvaro.weather.R;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvaro.common.component.widgets.MyMarqueeText;

public final class WindForceAdapter extends BaseBindingAdapter {
    /**
     * Set by the caller before binding; it picks the conversion used for every range.
     */
    public boolean useAlternateUnit;

    @Override // app.view2.BaseBindingAdapter
    public ViewBinding createBinding(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.com_item_wind_force_list, parent, false);
        int id = R.id.iv_wind_force_icon;
        ImageView imageView = (ImageView) ReflectionUtils.findViewByIdRecursive(id, view);
        if (imageView != null) {
            int id2 = R.id.tv_num;
            TextView textView = (TextView) ReflectionUtils.findViewByIdRecursive(id2, view);
            if (textView != null) {
                int id3 = R.id.tv_wind_force_descript;
                MyMarqueeText myMarqueeText = (MyMarqueeText) ReflectionUtils.findViewByIdRecursive(id3, view);
                if (myMarqueeText != null) {
                    int id4 = R.id.tv_wind_force_range;
                    TextView textView2 = (TextView) ReflectionUtils.findViewByIdRecursive(id4, view);
                    if (textView2 != null) {
                        return new WindForceItemBinding((ConstraintLayout) view, imageView, textView, myMarqueeText, textView2);
                    }
                    id = id4;
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        // id now holds the first missing view's id, reassigned on the way out, so the message
        // names the view that was absent: with tv_num missing it is id2.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // app.view2.BaseBindingAdapter
    public void bindItem(ViewBinding holder, int position, Object data) {
        WindForceItemBinding windForceItemBinding = (WindForceItemBinding) holder;
        WindForceItem windForceItem = (WindForceItem) data;
        // index is the running number set by LevelListBuilder, starting at 0.
        windForceItemBinding.num.setText(String.valueOf(windForceItem.index));
        // nameRes is a string resource id, resolved by setText(int).
        windForceItemBinding.description.setText(windForceItem.nameRes);
        windForceItemBinding.icon.setBackgroundResource(windForceItem.backgroundRes);
        // Odd positions get a faint translucent black, even ones opaque white, since -1 is
        // 0xFFFFFFFF.
        if (position % 2 == 1) {
            windForceItemBinding.root.setBackgroundColor(Color.parseColor("#10000000"));
        } else {
            windForceItemBinding.root.setBackgroundColor(-1);
        }
        if (this.useAlternateUnit) {
            // Every row but the last shows min~max plus the unit: for levels 3 and 5, the
            // converted 3, a tilde, the converted 5 and the unit.
            if (position != getItemCount() - 1) {
                TextView textView = windForceItemBinding.range;
                StringBuilder sb = new StringBuilder();
                int i2 = windForceItem.minLevel;
                sb.append(WeatherUtils.convertWindSpeed(i2));
                sb.append("~");
                sb.append(WeatherUtils.convertWindSpeed(windForceItem.maxLevel));
                sb.append(WeatherUtils.getWindSpeedUnit());
                textView.setText(sb.toString());
                return;
            }
            // The last row shows only its minimum followed by +, since the dialog gives that level
            // Integer.MAX_VALUE as its maximum.
            windForceItemBinding.range.setText(WeatherUtils.convertWindSpeed(windForceItem.minLevel) + "+" + WeatherUtils.getWindSpeedUnit());
            return;
        }
        // Same layout as above, with the rounded conversion.
        if (position != getItemCount() - 1) {
            TextView textView2 = windForceItemBinding.range;
            StringBuilder sb2 = new StringBuilder();
            int i3 = windForceItem.minLevel;
            sb2.append(WeatherUtils.convertWindSpeedRounded(i3));
            sb2.append("~");
            sb2.append(WeatherUtils.convertWindSpeedRounded(windForceItem.maxLevel));
            sb2.append(WeatherUtils.getWindSpeedUnit());
            textView2.setText(sb2.toString());
            return;
        }
        windForceItemBinding.range.setText(WeatherUtils.convertWindSpeedRounded(windForceItem.minLevel) + "+" + WeatherUtils.getWindSpeedUnit());
    }

    /**
     * The type argument is passed through; the dialog uses 1.
     */
    public WindForceAdapter(int i) {
        super(i);
    }
}
