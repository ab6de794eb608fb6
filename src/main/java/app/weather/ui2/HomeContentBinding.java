/*
 * Wraps an already inflated title row, finding its marquee title and "more" view by id; bind
 * throws with the missing view's resource name, and getRoot returns the row passed in.
 */
package app.weather.ui2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvaro.common.component.widgets.MyMarqueeText;
import com.fenvaro.weather.R;

/**
 * Binding of a home card's title row: the row itself (titleContainer), its text and its "more"
 * arrow.
 */
public final class HomeContentBinding implements ViewBinding {
  @NonNull
  public final View titleContainer;

  @NonNull
  public final MyMarqueeText title;

  @NonNull
  public final View moreLayout;

  public HomeContentBinding(@NonNull View titleContainer, @NonNull MyMarqueeText title, @NonNull View moreLayout) {
    this.titleContainer = titleContainer;
    this.title = title;
    this.moreLayout = moreLayout;
  }

  @NonNull
  public static HomeContentBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the exception names the first view not found, with
    // tv_title checked before iv_more.
    int id = R.id.tv_title;
    MyMarqueeText title = ViewBindings.findChildViewById(rootView, id);
    if (title != null) {
      id = R.id.iv_more;
      View moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout != null) {
        return new HomeContentBinding(rootView, title, moreLayout);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    // The row handed to bind is itself the root, so no separate root field is kept.
    return titleContainer;
  }
}
