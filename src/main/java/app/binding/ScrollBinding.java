package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.l4_2;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

/** Binding view */
public final class ScrollBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final WeatherDaysBinding scrollContent;

  @NonNull
  public final l4_2 toolbarBinding;

  /**
   * Stores the three parts as given. getRoot() returns the NestedScrollView root, not scrollContent, so
   * the content is reached through its field.
   */
  public ScrollBinding(@NonNull NestedScrollView rootView,
      @NonNull WeatherDaysBinding scrollContent, @NonNull l4_2 toolbarBinding) {
    this.rootView = rootView;
    this.scrollContent = scrollContent;
    this.toolbarBinding = toolbarBinding;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
