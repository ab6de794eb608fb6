/*
 * Inflates the chart_holder_multiple layout and collects its title part, two curve containers and
 * a current-value text into one immutable binding. inflate looks up each required id in a fixed
 * order. The first id that is absent ends the lookup and is reported by resource name in a
 * NullPointerException, so a returned binding has every field filled. getRoot then exposes the
 * inflated root.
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
public final class ChartHolderMultipleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardTitleBinding cardTitleBinding;

  @NonNull
  public final ConstraintLayout curveParentOne;

  @NonNull
  public final ConstraintLayout curveParentTwo;

  @NonNull
  public final AppCompatTextView nowValueText;

  public ChartHolderMultipleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardTitleBinding cardTitleBinding,
      @NonNull ConstraintLayout curveParentOne,
      @NonNull ConstraintLayout curveParentTwo,
      @NonNull AppCompatTextView nowValueText) {
    this.rootView = rootView;
    this.cardTitleBinding = cardTitleBinding;
    this.curveParentOne = curveParentOne;
    this.curveParentTwo = curveParentTwo;
    this.nowValueText = nowValueText;
  }

  @NonNull
  public static ChartHolderMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so parent only supplies layout parameters and the caller must add
    // getRoot() to a container itself.
    View rootView = inflater.inflate(R.layout.chart_holder_multiple, parent, false);
    // Leaving the block means the view with this id is missing.
    int id;
    missingId:
    {
      // id is reassigned before every lookup, so when a break happens it still holds the id that
      // failed; for example, a missing chart_holder_curve_parent_2 leaves that id set and the
      // message names it.
      id = R.id.chart_holder_card_title;
      View cardTitleBinding = ReflectionUtils.findViewByIdRecursive(id, rootView);
      if (cardTitleBinding == null) {
        break missingId;
      }
      // The title view is wrapped in its own binding right after it is found, before the remaining
      // lookups run.
      CardTitleBinding binding_cardTitleBinding = CardTitleBinding.bind(cardTitleBinding);

      id = R.id.chart_holder_curve_parent_1;
      ConstraintLayout curveParentOne =
          (ConstraintLayout) ReflectionUtils.findViewByIdRecursive(id, rootView);
      if (curveParentOne == null) {
        break missingId;
      }

      id = R.id.chart_holder_curve_parent_2;
      ConstraintLayout curveParentTwo =
          (ConstraintLayout) ReflectionUtils.findViewByIdRecursive(id, rootView);
      if (curveParentTwo == null) {
        break missingId;
      }

      id = R.id.chart_holder_tv_now_value;
      AppCompatTextView nowValueText =
          (AppCompatTextView) ReflectionUtils.findViewByIdRecursive(id, rootView);
      if (nowValueText == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a ConstraintLayout, even
      // when every child view was found.
      return new ChartHolderMultipleBinding((ConstraintLayout) rootView, binding_cardTitleBinding,
          curveParentOne, curveParentTwo, nowValueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
