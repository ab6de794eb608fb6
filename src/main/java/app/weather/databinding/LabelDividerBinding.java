/*
 * Groups a LinearLayout root with a label TextView and a divider view, all passed in by the
 * caller; getRoot() returns the LinearLayout, and no lookup or inflation happens here.
 */
package app.weather.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class LabelDividerBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final View divider;

  public LabelDividerBinding(@NonNull LinearLayout rootView, @NonNull TextView label,
      @NonNull View divider) {
    this.rootView = rootView;
    this.label = label;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
