/*
 * A title bar that inflates a shared title layout into itself and binds its title, back image, end
 * image and end text views into a ViewBinder. Setters and listener methods then act on those
 * views. The constructor looks up the four child views one after another and throws a
 * NullPointerException naming the first missing id, so the inflated layout must contain all of
 * them. XML attributes can set the title text and the back and end images. The back image gets a
 * default click handler at construction, which setOnBackListener replaces.
 */
package com.fenvaro.common.component.widgets;

import app.binding.util.ReflectionUtils;
import com.fenvaro.weather.R;
import app.splash.ClickDispatcher;
import app.view.ViewBinder;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public class CommonNormalTitleView extends ConstraintLayout {

    /**
     * As the casts in this class use it: second is the title, third the back image, extra the end
     * image and fourth the end text.
     */
    public final ViewBinder binding;
    public static final int NO_RESOURCE = 0;
    /**
     * Title string resource from XML; it stays NO_RESOURCE without attrs, and then no title is set
     * at construction.
     */
    public int titleRes;

    public void setTitle(String text) {
        ((MyMarqueeText) binding.second).setText(text);
    }

    public CommonNormalTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated with attachToRoot false and then added, so root is the layout's own top view,
        // and every lookup below searches inside it.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.layout_common_title, this, false);
        addView(root);
        // id is reassigned before each lookup, so after a failed lookup it still holds the id that
        // was not found, for use in the error message.
        int id;

        // Each view is looked up only if all earlier ones were found; the first null falls through
        // to the throw below.
        MyMarqueeText barTitle = ReflectionUtils.findViewByIdRecursive(id = R.id.bar_title, root);
        if (barTitle != null) {
            ConstraintLayout clBarEndLayout = ReflectionUtils.findViewByIdRecursive(id = R.id.cl_bar_end_layout, root);
            if (clBarEndLayout != null) {
                AppCompatImageView ivBack = ReflectionUtils.findViewByIdRecursive(id = R.id.iv_back, root);
                if (ivBack != null) {
                    AppCompatImageView ivEnd = ReflectionUtils.findViewByIdRecursive(id = R.id.iv_end, root);
                    if (ivEnd != null) {
                        TextView tvEndTitle = ReflectionUtils.findViewByIdRecursive(id = R.id.tv_end_title, root);
                        if (tvEndTitle != null) {
                            binding = new ViewBinder((ConstraintLayout) root, barTitle, ivBack, ivEnd, tvEndTitle, 2);

                            if (attrs != null) {

                                // Only ids above NO_RESOURCE are applied; an absent attribute
                                // returns NO_RESOURCE and leaves the layout's defaults.
                                TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CommonNormalTitleView);
                                titleRes = typedArray.getResourceId(R.styleable.CommonNormalTitleView_title, NO_RESOURCE);
                                int end_img = typedArray.getResourceId(R.styleable.CommonNormalTitleView_end_img, NO_RESOURCE);
                                int back_img = typedArray.getResourceId(R.styleable.CommonNormalTitleView_back_img, NO_RESOURCE);
                                if (end_img > NO_RESOURCE) {
                                    ((AppCompatImageView) binding.extra).setImageResource(end_img);
                                }

                                if (back_img > NO_RESOURCE) {
                                    ((AppCompatImageView) binding.third).setImageResource(back_img);
                                }
                                typedArray.recycle();
                            }

                            if (titleRes > NO_RESOURCE) {
                                ((MyMarqueeText) binding.second).setText(getContext().getString(titleRes));
                            }

                            ((AppCompatImageView) binding.third).setOnClickListener(new ClickDispatcher(this, 12));

                            // This return is the only success path; reaching the lines below means
                            // a required view was missing.
                            return;
                        }
                    }
                }
            }
        }
        // For example, if iv_end is absent, id still holds R.id.iv_end and the message ends with
        // that view's full resource name.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public void setUpdateTextSize(int sp) {
        ((MyMarqueeText) binding.second).setTextSize(18);
    }

    /**
     * Returns the same title view that setTitle writes to.
     */
    public TextView getTitleView() {
        return ((MyMarqueeText) binding.second);
    }


    public void setOnBackListener(OnClickListener listener) {
        ((AppCompatImageView) binding.third).setOnClickListener(listener);
    }

    public void setEndTitle(CharSequence text) {
        ((TextView) binding.fourth).setText(text);
    }

    public void setOnEndImageClickListener(OnClickListener listener) {
        ((AppCompatImageView) binding.extra).setOnClickListener(listener);
    }

    public AppCompatImageView getEndImagView() {
        return (AppCompatImageView) binding.extra;
    }

}
