/*
 * Turns an inflated item view into typed fields. bind looks up six IDs under the given root, in
 * order, and builds the binding from five of them; the first, item_content, is only checked for
 * presence. If any lookup returns null, the method throws a NullPointerException naming that ID's
 * resource instead of returning a partial binding.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvaro.common.component.widgets.MyMarqueeText;
import com.fenvaro.weather.R;
import com.fenvaro.weather8.widget.JsonImageView;
import com.fenvaro.weather8.widget.curve.CurveView;

import app.binding.util.ReflectionUtils;

public final class HourlyItemBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;

    public final CurveView curve;

    public final JsonImageView icon;

    public final MyMarqueeText date;

    public final AppCompatTextView prob;

    public final AppCompatTextView time;

    public HourlyItemBinding(ConstraintLayout rootView, CurveView curve,
            JsonImageView icon, MyMarqueeText date, AppCompatTextView prob,
            AppCompatTextView time) {
        this.rootView = rootView;
        this.curve = curve;
        this.icon = icon;
        this.date = date;
        this.prob = prob;
        this.time = time;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static HourlyItemBinding bind(View rootView) {
        int id;
        // id is reassigned before each lookup, so after a break out of the labelled block it names
        // exactly the missing view. For example, if item_iv_hour is absent the message names
        // item_iv_hour, and the three IDs after it are never tried.
        missingId:
        {
            id = R.id.item_content;
            // The content container must be present, but it is not kept
            if ((ConstraintLayout) ReflectionUtils.findViewByIdRecursive(id, rootView) == null) {
                break missingId;
            }
            final CurveView item_curve_temp;
            id = R.id.item_curve_temp;
            // Each lookup result is cast to the field's type, so a view with the right ID but a
            // different class fails with ClassCastException rather than with the missing-view
            // message.
            CurveView item_curve_temp1 = (CurveView) ReflectionUtils.findViewByIdRecursive(id, rootView);
            if (item_curve_temp1 != null) {
                item_curve_temp = item_curve_temp1;
            } else {
                break missingId;
            }
            final JsonImageView icon;
            id = R.id.item_iv_hour;
            JsonImageView item_iv_hour = (JsonImageView) ReflectionUtils.findViewByIdRecursive(id, rootView);
            if (item_iv_hour != null) {
                icon = item_iv_hour;
            } else {
                break missingId;
            }
            final MyMarqueeText date;
            id = R.id.item_tv_date;
            MyMarqueeText item_tv_date = (MyMarqueeText) ReflectionUtils.findViewByIdRecursive(id, rootView);
            if (item_tv_date != null) {
                date = item_tv_date;
            } else {
                break missingId;
            }
            final AppCompatTextView prob;
            id = R.id.item_tv_prob;
            AppCompatTextView item_tv_prob = (AppCompatTextView) ReflectionUtils.findViewByIdRecursive(id, rootView);
            if (item_tv_prob != null) {
                prob = item_tv_prob;
            } else {
                break missingId;
            }
            final AppCompatTextView time;
            id = R.id.item_tv_time;
            AppCompatTextView item_tv_time = (AppCompatTextView) ReflectionUtils.findViewByIdRecursive(id, rootView);
            if (item_tv_time != null) {
                time = item_tv_time;
            } else {
                break missingId;
            }
            // The root must itself be a ConstraintLayout or this cast throws; curve, icon, date,
            // prob and time are passed in lookup order.
            return new HourlyItemBinding((ConstraintLayout) rootView, item_curve_temp, icon, date,
                    prob, time);
        }
        // getResourceName turns the numeric ID into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
