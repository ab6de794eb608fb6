package app.weather.ui2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvaro.weather.R;

/**
 * Binding of three small layouts, told apart by kind: 0 the trend card title (iconView, titleText,
 * trendSwitch), 3 the rename-city dialog (btnCancel, btnOk, tvCityName) and 9 the moon phase view
 * (layout, imageView, blackBackView). The fields of the other kinds stay null.
 */
public final class CardTitleBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public final int kind;

  public View iconView;
  public View titleText;
  public View trendSwitch;

  public View btnCancel;
  public View btnOk;
  public View tvCityName;

  public View layout;
  public View imageView;
  public View blackBackView;

  public CardTitleBinding(@NonNull View rootView, View first, View second, View third, int kind) {
    this.rootView = rootView;
    this.kind = kind;
    switch (kind) {
      case 0:
        iconView = first;
        titleText = second;
        trendSwitch = third;
        break;
      case 3:
        btnCancel = first;
        btnOk = second;
        tvCityName = third;
        break;
      default:
        layout = first;
        imageView = second;
        blackBackView = third;
        break;
    }
  }

  /**
   * Binds an included trend card title.
   */
  @NonNull
  public static CardTitleBinding bind(@NonNull View rootView) {
    int id = R.id.iv_trend_icon;
    View icon = ViewBindings.findChildViewById(rootView, id);
    if (icon != null) {
      id = R.id.tv_trend_title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title != null) {
        id = R.id.switch_trend;
        View trendSwitch = ViewBindings.findChildViewById(rootView, id);
        if (trendSwitch != null) {
          return new CardTitleBinding(rootView, icon, title, trendSwitch, 0);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
