/*
 * Builds and fills bindings for one of two list row kinds, fixed for each instance by the
 * constructor argument. Kind 0 inflates a two-text row that shows a City's name with its area and
 * region. Any other kind inflates a detail row that shows a ListItemData's icon, label and value.
 * createBinding builds a row and bindItem fills it, and both switch on the same viewType4, so the
 * casts in bindItem hold only when the items passed in match that kind.
 */
package city.list;

import com.fenvaro.weather.R;


import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.view2.BaseBindingAdapter;
import app.binding.DetailItemBinding;
import app.binding.util.ReflectionUtils;
import app.weather.card.NavigationClickHandler;
import app.weather.databinding.TwoTextBinding;

import ui.model.ListItemData;

import model.City;

public final class CityAdapterDelegate extends BaseBindingAdapter {

    /**
     * Final, so one instance always creates and binds the same row kind: 0 means City rows, and
     * every other value means ListItemData rows.
     */
    public final int viewType4;

    public CityAdapterDelegate(int i) {
        super(1);
        this.viewType4 = i;
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding(Context context, ViewGroup viewGroup) {
        switch (this.viewType4) {
            case 0:
                View inflate = LayoutInflater.from(context).inflate(R.layout.base_cp_empty_city_hot_item, viewGroup, false);
                int viewId = R.id.tv_city_more_info;
                // Each required child is looked up in turn; on a miss, control falls through to
                // the throw with viewId still holding the ID that failed.
                TextView textView = (TextView) ReflectionUtils.findViewByIdRecursive(viewId, inflate);
                if (textView != null) {
                    viewId = R.id.tv_city_name;
                    TextView textView2 = (TextView) ReflectionUtils.findViewByIdRecursive(viewId, inflate);
                    if (textView2 != null) {
                        return new TwoTextBinding((LinearLayout) inflate, textView, textView2);
                    }
                }
                // Example: if tv_city_more_info is found but tv_city_name is not, viewId was
                // already switched before the second lookup, so the message names tv_city_name.
                String resourceName = inflate.getResources().getResourceName(viewId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            default:
                return DetailItemBinding.inflate(LayoutInflater.from(context), viewGroup);
        }
    }

    @Override
    public final void bindItem(androidx.viewbinding.ViewBinding viewBinding, int i, Object obj) {
        switch (this.viewType4) {
            case 0:
                TwoTextBinding twoTextBinding = (TwoTextBinding) viewBinding;
                City city = (City) obj;
                twoTextBinding.second.setText(city.name);
                // TextUtils.equals also counts two nulls as equal. Example: area "A" with region
                // "A" shows "A", while area "A" with region "B" shows "A/B".
                if (TextUtils.equals(city.area, city.region)) {
                    twoTextBinding.first.setText(city.area);
                    return;
                }
                twoTextBinding.first.setText(city.area + '/' + city.region);
                return;
            default:
                DetailItemBinding detailItemBinding = (DetailItemBinding) viewBinding;
                // Any kind other than 0 expects ListItemData items; a City item here would fail
                // this cast.
                ListItemData item = (ListItemData) obj;
                detailItemBinding.icon.setImageResource(item.iconRes);
                detailItemBinding.name.setText(item.text);
                String subtitle = item.subtitle;
                AppCompatTextView appCompatTextView = detailItemBinding.value;
                appCompatTextView.setText(subtitle);
                if (item.type == 13) {
                    // Underlined, clickable value
                    appCompatTextView.setPaintFlags(8);
                    appCompatTextView.setOnClickListener(new NavigationClickHandler(detailItemBinding, 13));
                    return;
                }
                // Bindings are reused across rows, so a row that is not type 13 must clear the
                // underline flag, the listener and the clickability that an earlier type-13 item
                // may have left. The mask keeps every other paint flag.
                appCompatTextView.setPaintFlags(appCompatTextView.getPaintFlags() & ~8);
                appCompatTextView.setOnClickListener(null);
                appCompatTextView.setClickable(false);
                return;
        }

    }
}
