/*
 * Holds a LinearLayout root with six IconNameBinding cards, top and bottom color layouts and a
 * nested home content binding, all handed in already built. No lookup or checking happens: the
 * constructor stores references, and the nested bindings keep their own views.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.fenvaro.weather8.widget.color_layout.HomePageBottomColorLinearLayout;
import com.fenvaro.weather8.widget.color_layout.HomePageTopColorLinearLayout;

import androidx.viewbinding.ViewBinding;
import app.weather.ui2.HomeContentBinding;

/** Binding view */
public final class HomePageBinding implements ViewBinding {
  /**
   * getRoot() returns rootView. Every field is final and is set once in the constructor, so a binding
   * never changes which views it points to.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The six cards are separate fields of one type rather than a list, so code that treats them
   * alike must name each field, and adding a card means a new field and constructor parameter.
   */
  @NonNull
  public final IconNameBinding cardOne;

  @NonNull
  public final IconNameBinding cardTwo;

  @NonNull
  public final IconNameBinding cardThree;

  @NonNull
  public final IconNameBinding cardFour;

  @NonNull
  public final IconNameBinding cardFive;

  @NonNull
  public final IconNameBinding cardSix;

  @NonNull
  public final HomePageBottomColorLinearLayout bottomColorLayout;

  @NonNull
  public final HomePageTopColorLinearLayout topColorLayout;

  @NonNull
  public final HomeContentBinding contentBinding;

  /**
   * Six parameters share the IconNameBinding type, so swapping two arguments still compiles and
   * quietly binds the cards in the wrong order.
   */
  public HomePageBinding(@NonNull LinearLayout rootView, @NonNull IconNameBinding cardOne,
      @NonNull IconNameBinding cardTwo, @NonNull IconNameBinding cardThree,
      @NonNull IconNameBinding cardFour, @NonNull IconNameBinding cardFive,
      @NonNull IconNameBinding cardSix,
      @NonNull HomePageBottomColorLinearLayout bottomColorLayout,
      @NonNull HomePageTopColorLinearLayout topColorLayout,
      @NonNull HomeContentBinding contentBinding) {
    this.rootView = rootView;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.cardThree = cardThree;
    this.cardFour = cardFour;
    this.cardFive = cardFive;
    this.cardSix = cardSix;
    this.bottomColorLayout = bottomColorLayout;
    this.topColorLayout = topColorLayout;
    this.contentBinding = contentBinding;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
