/*
 * Binds a row holding an icon and two MyMarqueeText views. bind finds iv_icon, tv_content and
 * tv_name under the given root, in that order, and returns them with the root cast to
 * LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.fenvaro.common.component.widgets.MyMarqueeText;
import com.fenvaro.weather.R;

import app.binding.util.ReflectionUtils;

public final class IconNameBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;

    public final AppCompatImageView icon;

    public final MyMarqueeText content;

    public final MyMarqueeText name;

    /**
     * content and name share the MyMarqueeText type, so their order here must match the call in
     * bind; swapping them compiles silently.
     */
    public IconNameBinding(LinearLayout rootView,
            AppCompatImageView icon, MyMarqueeText content,
            MyMarqueeText name) {
        this.rootView = rootView;
        this.icon = icon;
        this.content = content;
        this.name = name;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static IconNameBinding bind(View rootView) {
        int id;
        // A failed lookup breaks out of this block with id left on the missing view, so only the
        // first absent view is reported. A root lacking both tv_content and tv_name reports
        // tv_content.
        missingId:
        {
            id = R.id.iv_icon;
            final AppCompatImageView icon;
            AppCompatImageView iv_icon = (AppCompatImageView) ReflectionUtils.findViewByIdRecursive(id, rootView);
            if (iv_icon != null) {
                icon = iv_icon;
            } else {
                break missingId;
            }
            id = R.id.tv_content;
            final MyMarqueeText content;
            MyMarqueeText tv_content = (MyMarqueeText) ReflectionUtils.findViewByIdRecursive(id, rootView);
            if (tv_content != null) {
                content = tv_content;
            } else {
                break missingId;
            }
            id = R.id.tv_name;
            final MyMarqueeText name;
            MyMarqueeText tv_name = (MyMarqueeText) ReflectionUtils.findViewByIdRecursive(id, rootView);
            if (tv_name != null) {
                name = tv_name;
            } else {
                break missingId;
            }
            // Throws ClassCastException when the root is not a LinearLayout.
            return new IconNameBinding((LinearLayout) rootView, icon, content, name);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
