/*
 * Adapts a caller-supplied ConstraintLayout to the ViewBinding interface with no child views; it
 * does no inflation or lookup, so the caller must create the layout.
 */
package app.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Has only a root ConstraintLayout; getRoot() returns it unchanged.
 */
public final class SingleRootBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public SingleRootBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
