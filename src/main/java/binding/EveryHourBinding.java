/*
 * Keeps the views of one hourly-list column as fields set once in the constructor. Nothing here
 * finds or checks them, so the caller must pass the right child for each.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import com.fenvaro.common.component.widgets.MyMarqueeText;
import com.fenvaro.weather8.widget.JsonImageView;

/** Binding of a column of the hourly list: time, icon, temperature and precipitation. */
public final class EveryHourBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final JsonImageView icon;

  @NonNull
  public final AppCompatTextView precipitation;

  @NonNull
  public final AppCompatTextView temperature;

  @NonNull
  public final MyMarqueeText time;

  /**
   * precipitation and temperature share the type AppCompatTextView, so the compiler will not catch
   * them passed in swapped order.
   */
  public EveryHourBinding(@NonNull LinearLayout root,
      @NonNull JsonImageView icon,
      @NonNull AppCompatTextView precipitation,
      @NonNull AppCompatTextView temperature,
      @NonNull MyMarqueeText time) {
    this.root = root;
    this.icon = icon;
    this.precipitation = precipitation;
    this.temperature = temperature;
    this.time = time;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the LinearLayout given as root, typed as View as ViewBinding requires.
    return root;
  }
}
