package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import toolbar.AstrologyDao;
import androidx.viewbinding.ViewBinding;

/** Binding view */
public final class FrameContainerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AstrologyDao contentBinding;

  /**
   * References are stored without checks. getRoot() exposes rootView, not container, so code that needs
   * the frame must read the field directly.
   */
  public FrameContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull AstrologyDao contentBinding) {
    this.rootView = rootView;
    this.container = container;
    this.contentBinding = contentBinding;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
