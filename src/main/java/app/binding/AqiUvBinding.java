/*
 * Holds the views of the air quality and UV card so callers can reach them by field instead of
 * looking them up. The constructor takes every view ready-made and stores it once. getRoot hands
 * back the outer LinearLayout to meet the ViewBinding contract.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.fenvaro.weather8.widget.AirQualityArcView;
import com.fenvaro.weather8.widget.UvLineIndexView;
import com.fenvaro.weather8.widget.color_layout.ColorConstrainLayout;

/** Binding of the air quality and UV card: title row (topView) and body (bottomView), each half with its header arrow, values and scale; uvLevelBackground is the bar colored by the UV level. */
public final class AqiUvBinding implements ViewBinding {
  /**
   * Outermost view of the card; getRoot returns it, so it is the view a caller adds to a parent.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AirQualityArcView aqiArcView;

  @NonNull
  public final ColorConstrainLayout aqiLayout;

  /**
   * Both halves are ColorConstrainLayouts, so aqiLayout and uvLayout can be told apart only by
   * field, not by type.
   */
  @NonNull
  public final ColorConstrainLayout uvLayout;

  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final FrameLayout topView;

  @NonNull
  public final ImageView aqiHeader;

  @NonNull
  public final ImageView uvIcon;

  @NonNull
  public final ImageView uvHeader;

  /**
   * The AQI half's value and level texts are AppCompatTextViews, while the UV half uses plain
   * TextViews; code that only sets text can treat all four as TextView.
   */
  @NonNull
  public final AppCompatTextView aqiValueText;

  @NonNull
  public final AppCompatTextView aqiLevelText;

  @NonNull
  public final TextView uvLevelText;

  @NonNull
  public final TextView uvValueText;

  @NonNull
  public final UvLineIndexView uvIndexView;

  @NonNull
  public final View uvLevelBackground;

  public AqiUvBinding(@NonNull LinearLayout root,
      @NonNull AirQualityArcView aqiArcView,
      @NonNull ColorConstrainLayout aqiLayout,
      @NonNull ColorConstrainLayout uvLayout,
      @NonNull ConstraintLayout bottomView,
      @NonNull FrameLayout topView,
      @NonNull ImageView aqiHeader,
      @NonNull ImageView uvIcon,
      @NonNull ImageView uvHeader,
      @NonNull AppCompatTextView aqiValueText,
      @NonNull AppCompatTextView aqiLevelText,
      @NonNull TextView uvLevelText,
      @NonNull TextView uvValueText,
      @NonNull UvLineIndexView uvIndexView,
      @NonNull View uvLevelBackground) {
    this.root = root;
    this.aqiArcView = aqiArcView;
    this.aqiLayout = aqiLayout;
    this.uvLayout = uvLayout;
    this.bottomView = bottomView;
    this.topView = topView;
    this.aqiHeader = aqiHeader;
    this.uvIcon = uvIcon;
    this.uvHeader = uvHeader;
    this.aqiValueText = aqiValueText;
    this.aqiLevelText = aqiLevelText;
    this.uvLevelText = uvLevelText;
    this.uvValueText = uvValueText;
    this.uvIndexView = uvIndexView;
    this.uvLevelBackground = uvLevelBackground;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
