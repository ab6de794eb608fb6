package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import dao.AstrologyDao;
import androidx.viewbinding.ViewBinding;

/** Binding view */
public final class FrameContainerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentLayout;

  @NonNull
  public final AstrologyDao content;

  /**
   * References are stored without checks. getRoot() exposes rootView, not fragmentLayout, so code that needs
   * the frame must read the field directly.
   */
  public FrameContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentLayout, @NonNull AstrologyDao content) {
    this.rootView = rootView;
    this.fragmentLayout = fragmentLayout;
    this.content = content;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
