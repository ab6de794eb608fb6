/*
 * Holds a ConstraintLayout root together with its BaseBgAnimView child, both passed in ready-made,
 * so callers reach each through a final field; getRoot hands back the root wherever a ViewBinding
 * is expected.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvaro.weather8.widget.bg_anim.base.BaseBgAnimView;

import androidx.viewbinding.ViewBinding;

/** Binding view */
public final class BgAnimBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BaseBgAnimView backgroundAnim;

  public BgAnimBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseBgAnimView backgroundAnim) {
    this.rootView = rootView;
    this.backgroundAnim = backgroundAnim;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
