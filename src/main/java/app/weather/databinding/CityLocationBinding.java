package app.weather.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvaro.common.component.widgets.location.CityLocationMapView;

/**
 * Wraps a ConstraintLayout root, a location icon and a CityLocationMapView. All three are supplied
 * by the caller, and getRoot() returns the root.
 */
public final class CityLocationBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final CityLocationMapView map;

  public CityLocationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLocation,
      @NonNull CityLocationMapView map) {
    this.rootView = rootView;
    this.ivLocation = ivLocation;
    this.map = map;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
