/*
 * Binds one item row. bind looks up an icon, a name and a value view under the given root and
 * fails at once if any of them is absent. inflate creates the row from
 * layout_weather_current_rv_item and hands it to bind. The resulting object exposes the root
 * twice, as rootView and as root, together with the three views it found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.fenvaro.common.component.widgets.MyMarqueeText;
import com.fenvaro.weather.R;

import app.binding.util.ReflectionUtils;

public final class DetailItemBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;

    /** The same root, under the name the view pools read. */
    public final LinearLayout root;

    public final AppCompatImageView icon;

    public final MyMarqueeText name;

    public final AppCompatTextView value;

    public DetailItemBinding(LinearLayout rootView, AppCompatImageView icon,
            MyMarqueeText name, AppCompatTextView value) {
        this.rootView = rootView;
        this.root = rootView;
        this.icon = icon;
        this.name = name;
        this.value = value;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static DetailItemBinding bind(View rootView) {
        int id;
        // Any failed lookup breaks out of this labelled block with id still holding the ID being
        // sought, so the message after the block names the first missing view. Lookups run in the
        // order icon, name, value.
        missingId:
        {
            id = R.id.detail_icon_iv;
            final AppCompatImageView icon;
            AppCompatImageView detail_icon_iv = (AppCompatImageView) ReflectionUtils.findViewByIdRecursive(id, rootView);
            if (detail_icon_iv != null) {
                icon = detail_icon_iv;
            } else {
                break missingId;
            }
            id = R.id.detail_name_tv;
            final MyMarqueeText name;
            MyMarqueeText detail_name_tv = (MyMarqueeText) ReflectionUtils.findViewByIdRecursive(id, rootView);
            if (detail_name_tv != null) {
                name = detail_name_tv;
            } else {
                break missingId;
            }
            id = R.id.detail_value_tv;
            final AppCompatTextView value;
            AppCompatTextView detail_value_tv = (AppCompatTextView) ReflectionUtils.findViewByIdRecursive(id, rootView);
            if (detail_value_tv != null) {
                value = detail_value_tv;
            } else {
                break missingId;
            }
            // The root itself must be a LinearLayout, or this cast throws ClassCastException.
            return new DetailItemBinding((LinearLayout) rootView, icon, name, value);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static DetailItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout parameters and the caller must add
        // the returned row itself; parent may be null.
        View root = inflater.inflate(R.layout.layout_weather_current_rv_item, parent, false);
        return bind(root);
    }
}
