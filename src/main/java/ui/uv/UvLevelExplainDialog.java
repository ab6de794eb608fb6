/*
 * Dialog fragment that shows the UV level explanation layout, optionally restyled with a
 * caller-supplied background drawable and button background resource. onCreateView requires four
 * views and throws a NullPointerException naming the first one missing. onStart then sizes the
 * window to 85 percent of screen width, dims what is behind it at half strength and clears the
 * window background. It also lets a tap outside the dialog cancel it.
 */
package ui.uv;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.b_2;
import androidx.cardview.widget.CardView;

import com.fenvaro.weather.R;
import app.weather.ui2.UvLevelExplainBinding;
import app.binding.util.ReflectionUtils;
import app.support.WeatherUtils;
import app.ui.base.SafeDialogFragment;

public final class UvLevelExplainDialog extends SafeDialogFragment {

   public UvLevelExplainBinding binding;
   public final Drawable background;
   public final int backgroundRes;

   /**
    * Passes null and 0, so the layout keeps its own backgrounds. Android also uses the no-argument
    * constructor when it recreates a fragment.
    */
   public UvLevelExplainDialog() {
      this(null, 0);
   }

   public UvLevelExplainDialog(Drawable background, int backgroundRes) {
      this.background = background;
      this.backgroundRes = backgroundRes;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View root = inflater.inflate(R.layout.common_dialog_uv_level_explain_new, container, false);
      int id = R.id.confirmButton;
      Button confirmButton = (Button) ReflectionUtils.findViewByIdRecursive(id, root);
      if (confirmButton != null) {
         id = R.id.dialog_view;
         LinearLayout dialogView = (LinearLayout) ReflectionUtils.findViewByIdRecursive(id, root);
         if (dialogView != null) {
            id = R.id.tl_content;
            if (ReflectionUtils.findViewByIdRecursive(id, root) != null) {
               id = R.id.tv_title;
               if (ReflectionUtils.findViewByIdRecursive(id, root) != null) {
                  // The inflated root is cast to CardView, so the layout's root must be a
                  // CardView.
                  binding = new UvLevelExplainBinding((CardView) root, 8, confirmButton, dialogView);
                  confirmButton.setOnClickListener(new b_2(this, 26));
                  Drawable background = this.background;
                  // The button resource is applied only together with a non-null drawable. A
                  // drawable paired with resource 0 removes the button's background.
                  if (background != null) {
                     ((LinearLayout) binding.dialogView).setBackground(background);
                     ((Button) binding.confirmButton).setBackgroundResource(backgroundRes);
                  }
                  return (CardView) binding.root;
               }
            }
         }
      }

      String resourceName = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onStart() {
      super.onStart();
      Window window = getDialog().getWindow();
      WindowManager.LayoutParams params = window.getAttributes();
      params.dimAmount = 0.5F;
      // The width is truncated to an int; for example, a 1080-pixel-wide screen gives 918.
      params.width = (int)((double)WeatherUtils.getScreenWidth(getContext()) * 0.85);
      window.setAttributes(params);
      // ColorDrawable(0) is fully transparent, so only the card's own shape and background are
      // visible.
      window.setBackgroundDrawable(new ColorDrawable(0));
      getDialog().setCanceledOnTouchOutside(true);
   }
}
