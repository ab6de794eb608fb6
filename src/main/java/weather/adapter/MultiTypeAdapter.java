/*
 * One adapter class serving four row kinds, fixed at construction by viewType2: 0 for conditions
 * detail rows from ListItemData, 1 for city search results from City, 2 for icon preview rows from
 * a String, and any other value for health index rows from HealthIndex. createBinding and bindItem
 * switch on the same value, so the binding class built for a row is the one bindItem casts to.
 * getItemCount caps kind 0 at six rows and leaves the others to the base class.
 */
package weather.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.view2.BaseBindingAdapter;
import app.binding.EditTextPairBinding;
import binding.HealthItemBinding;
import app.binding.IconNameBinding;
import binding.TestIconBinding;
import ui.model.ListItemData;
import app.binding.util.ReflectionUtils;

import com.fenvaro.common.component.widgets.MyMarqueeText;
import com.fenvaro.common.component.widgets.MyMarqueeTextCompatiblEditText;
import com.fenvaro.weather.R;
import com.fenvaro.weather8.widget.JsonImageView;

import model.City;
import model.HealthIndex;
import strings.StringUtils;
import androidx.viewbinding.ViewBinding;

public final class MultiTypeAdapter extends BaseBindingAdapter {

    /**
     * Chooses layout, binding class and item class for every row.
     */
    public final int viewType2;


    public MultiTypeAdapter(int viewType) {
        // The base class always receives 2, whatever kind is requested; the kind itself is kept in
        // viewType2.
        super(2);
        viewType2 = viewType;
    }

    @Override
    public final ViewBinding createBinding(Context context, ViewGroup parent) {
        switch (viewType2) {
            case 0: {
                // Inflated with no parent, so the row root's layout attributes are not turned into
                // LayoutParams for the list.
                View view = LayoutInflater.from(context).inflate(R.layout.item_cur_conditions_detail, null, false);
                // View lookup for this layout is left to IconNameBinding.bind.
                return IconNameBinding.bind(view);
            }
            case 1: {
                View view = LayoutInflater.from(context).inflate(R.layout.item_city_search_result, parent, false);
                // id follows each lookup, so a failure reports the first missing view.
                int id = R.id.tv_city_country;
                MyMarqueeTextCompatiblEditText tvCityCountry = (MyMarqueeTextCompatiblEditText) ReflectionUtils.findViewByIdRecursive(id, view);
                if (tvCityCountry != null) {
                    id = R.id.tv_city_name;
                    MyMarqueeTextCompatiblEditText tvCityName = (MyMarqueeTextCompatiblEditText) ReflectionUtils.findViewByIdRecursive(id, view);
                    if (tvCityName != null) {
                        return new EditTextPairBinding((LinearLayout) view, tvCityCountry, tvCityName);
                    }
                }
                // Reached only when one of the two city text views is absent.
                String missingId = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            case 2: {
                View view = LayoutInflater.from(context).inflate(R.layout.item_test_icon_view, parent, false);
                // The preview row needs two icon views and a description text.
                int id = R.id.iv_weather_icon;
                JsonImageView ivWeatherIcon = (JsonImageView) ReflectionUtils.findViewByIdRecursive(id, view);
                if (ivWeatherIcon != null) {
                    id = R.id.iv_weather_icon2;
                    JsonImageView ivWeatherIcon2 = (JsonImageView) ReflectionUtils.findViewByIdRecursive(id, view);
                    if (ivWeatherIcon2 != null) {
                        id = R.id.tv_weather_desc;
                        TextView label = (TextView) ReflectionUtils.findViewByIdRecursive(id, view);
                        if (label != null) {
                            return new TestIconBinding((ConstraintLayout) view, ivWeatherIcon, ivWeatherIcon2, label);
                        }
                    }
                }
                String missingId = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            default: {
                // Any viewType2 other than 0, 1 or 2 builds a health index row.
                View view = LayoutInflater.from(context).inflate(R.layout.item_weather_health_recycler_linear_item, parent, false);
                int id = R.id.iv_icon;
                AppCompatImageView ivIcon = (AppCompatImageView) ReflectionUtils.findViewByIdRecursive(id, view);
                if (ivIcon != null) {
                    id = R.id.iv_more;
                    AppCompatImageView ivMore = (AppCompatImageView) ReflectionUtils.findViewByIdRecursive(id, view);
                    if (ivMore != null) {
                        id = R.id.tv_title;
                        MyMarqueeText tvTitle = (MyMarqueeText) ReflectionUtils.findViewByIdRecursive(id, view);
                        if (tvTitle != null) {
                            id = R.id.tv_value;
                            MyMarqueeText tvValue = (MyMarqueeText) ReflectionUtils.findViewByIdRecursive(id, view);
                            if (tvValue != null) {
                                return new HealthItemBinding((LinearLayout) view, ivIcon, tvTitle, tvValue);
                            }
                        }
                    }
                }
                String missingId = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
    }

    @Override
    public final void bindItem(ViewBinding binding, int position, Object item) {
        // The item's class must match viewType2: ListItemData, City or String. A
        // mismatch throws ClassCastException.
        switch (viewType2) {
            case 0: {
                IconNameBinding b = (IconNameBinding) binding;
                ListItemData data = (ListItemData) item;
                // A null entry leaves the row showing whatever was bound before.
                if (data != null) {
                    b.icon.setImageResource(data.iconRes);
                    b.name.setText(data.text);
                    b.content.setText(data.subtitle);
                }
                return;
            }
            case 1: {
                EditTextPairBinding b = (EditTextPairBinding) binding;
                City city = (City) item;
                // The city name goes into secondInput; firstInput gets the region followed by "
                // (", with StringUtils.joinWithSuffix given that prefix, the country and a closing
                // parenthesis.
                b.secondInput.setText(city.name);
                String text = StringUtils.joinWithSuffix(new StringBuilder().append(city.region).append(" ("), city.country, ")");
                b.firstInput.setText(text);
                return;
            }
            case 2: {
                TestIconBinding b = (TestIconBinding) binding;
                String text = (String) item;
                // The row position doubles as the icon id, so row 5 previews icon 5; the first
                // view gets it with the flag true and the second with it false, for side-by-side
                // comparison.
                b.weatherIcon.applyIconById(position, true);
                b.weatherIcon2.applyIconById(position, false);
                b.weatherDesc.setText(text);
                return;
            }
            default: {
                HealthItemBinding b = (HealthItemBinding) binding;
                HealthIndex detail = (HealthIndex) item;
                // Health rows show the index name, its icon and its category as the value.
                b.title.setText(detail.name);
                b.icon.setImageResource(detail.iconRes);
                b.value.setText(detail.category);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Only kind 0 has a cap; every other kind returns the base class count.
        switch (viewType2)
        {
            // A null list counts as empty, so a list of nine entries shows six and no list shows
            // none.
            case 0:
            {
                // the conditions detail list shows at most six entries
                if (items == null) return 0;
                else return Math.min(items.size(), 6);
            }
        }
        return super.getItemCount();
    }
}
