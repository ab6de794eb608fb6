/*
 * Holds the views of one daily-list row as typed fields. The constructor takes them as given, with
 * no lookup or check of its own. getRoot returns the ConstraintLayout passed as root.
 */
package binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.fenvaro.common.component.widgets.MyMarqueeText;
import com.fenvaro.weather8.widget.HorizonTempLevelView;
import com.fenvaro.weather8.widget.JsonImageView;

/** Binding of a row of the daily list: date, weekday, icon, temperatures and the temperature bar. */
public final class EveryDayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final HorizonTempLevelView tempIndicator;

  @NonNull
  public final JsonImageView weatherIcon;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView maxTemp;

  @NonNull
  public final TextView minTemp;

  @NonNull
  public final MyMarqueeText week;

  /**
   * Typed as a plain View, so only View methods such as visibility or background reach it without
   * a cast.
   */
  @NonNull
  public final View line;

  /**
   * The argument order matters: date, maxTemp and minTemp are all TextView, so a call that swaps
   * them still compiles but puts values in the wrong places.
   */
  public EveryDayBinding(@NonNull ConstraintLayout root,
      @NonNull HorizonTempLevelView tempIndicator,
      @NonNull JsonImageView weatherIcon,
      @NonNull TextView date,
      @NonNull TextView maxTemp,
      @NonNull TextView minTemp,
      @NonNull MyMarqueeText week,
      @NonNull View line) {
    this.root = root;
    this.tempIndicator = tempIndicator;
    this.weatherIcon = weatherIcon;
    this.date = date;
    this.maxTemp = maxTemp;
    this.minTemp = minTemp;
    this.week = week;
    this.line = line;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
