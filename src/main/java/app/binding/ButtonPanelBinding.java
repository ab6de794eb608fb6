/*
 * Groups a ConstraintLayout root with an action Button and a nested AstrologyDao part, all
 * supplied by the caller; nothing is looked up or checked here, and getRoot returns only the root.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import toolbar.AstrologyDao;
import androidx.viewbinding.ViewBinding;

/** Binding view */
public final class ButtonPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final AstrologyDao contentBinding;

  public ButtonPanelBinding(@NonNull ConstraintLayout rootView, @NonNull Button actionButton,
      @NonNull AstrologyDao contentBinding) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.contentBinding = contentBinding;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
