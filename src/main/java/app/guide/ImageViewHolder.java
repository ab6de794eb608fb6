/*
 * Holds one RecyclerView item whose layout must contain the iv_bg image; the constructor finds
 * that image at any depth under the item root and wraps the root and the image in the CardBinding
 * that callers read.
 */
package app.guide;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.util.ReflectionUtils;
import app.weather.ui2.CardBinding;

import com.fenvaro.weather.R;

public  final class  ImageViewHolder extends RecyclerView.ViewHolder {

    public final CardBinding binding; // 用于绑定布局中的视图


    public ImageViewHolder(View view) {
        super(view);
        int ivBg = R.id.iv_bg;
        AppCompatImageView imageView = (AppCompatImageView) ReflectionUtils.findViewByIdRecursive(ivBg, view);
        if (imageView == null) {
            String resourceName = view.getResources().getResourceName(ivBg);
            // Construction fails here, naming the missing ID, so the holder never exists without
            // its image.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = new CardBinding((ConstraintLayout) view, 15, imageView, false);
    }


}
