/*
 * Inflates chart_holder_single and gathers its title part, a single curve container and the
 * current-value text into an immutable binding. Lookups run in a fixed order and stop at the first
 * missing id, which becomes a NullPointerException carrying that resource name; otherwise every
 * field is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvaro.weather.R;

import androidx.viewbinding.ViewBinding;
import app.weather.ui2.CardTitleBinding;
import app.binding.util.ReflectionUtils;

/** Binding view */
public final class ChartHolderSingleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardTitleBinding cardTitleBinding;

  @NonNull
  public final ConstraintLayout curveParent;

  @NonNull
  public final AppCompatTextView nowValueText;

  public ChartHolderSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardTitleBinding cardTitleBinding,
      @NonNull ConstraintLayout curveParent, @NonNull AppCompatTextView nowValueText) {
    this.rootView = rootView;
    this.cardTitleBinding = cardTitleBinding;
    this.curveParent = curveParent;
    this.nowValueText = nowValueText;
  }

  @NonNull
  public static ChartHolderSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // With attachToRoot false the new view is not added to parent, so the caller places getRoot()
    // itself.
    View rootView = inflater.inflate(R.layout.chart_holder_single, parent, false);
    // Leaving the block means the view with this id is missing.
    int id;
    missingId:
    {
      id = R.id.chart_holder_card_title;
      View cardTitleBinding = ReflectionUtils.findViewByIdRecursive(id, rootView);
      if (cardTitleBinding == null) {
        break missingId;
      }
      CardTitleBinding binding_cardTitleBinding = CardTitleBinding.bind(cardTitleBinding);

      // Because id is set before each lookup, a missing chart_holder_curve_parent leaves this id
      // in place, and the message built below names it rather than the title or text id.
      id = R.id.chart_holder_curve_parent;
      ConstraintLayout curveParent =
          (ConstraintLayout) ReflectionUtils.findViewByIdRecursive(id, rootView);
      if (curveParent == null) {
        break missingId;
      }

      id = R.id.chart_holder_tv_now_value;
      // A view found under this id but of another class fails the cast with ClassCastException
      // instead of taking the missing-view path.
      AppCompatTextView nowValueText =
          (AppCompatTextView) ReflectionUtils.findViewByIdRecursive(id, rootView);
      if (nowValueText == null) {
        break missingId;
      }

      return new ChartHolderSingleBinding((ConstraintLayout) rootView, binding_cardTitleBinding,
          curveParent, nowValueText);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
