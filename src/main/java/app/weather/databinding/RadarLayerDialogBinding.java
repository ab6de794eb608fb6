/*
 * Binds a layout whose root is a CardView holding a RecyclerView list. inflate() builds it from
 * the layout and requires the list ID to be present. Two constructors exist, and each marks itself
 * through variant, which getRoot() reads.
 */
package app.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.R;

import app.binding.util.ReflectionUtils;

public final class RadarLayerDialogBinding implements androidx.viewbinding.ViewBinding {
  // Tells which constructor built this binding.
  public final int variant;

  @NonNull
  public final CardView rootView;

  @NonNull
  public final RecyclerView list;

  public RadarLayerDialogBinding(@NonNull CardView rootView, @NonNull RecyclerView list) {
    // The two-argument constructor, used by inflate(), marks itself as variant 1.
    variant = 1;
    this.rootView = rootView;
    this.list = list;
  }

  @NonNull
  public static RadarLayerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // parent only supplies layout parameters here; with attachToRoot false the view is not added
    // to it, and parent may be null.
    View root = inflater.inflate(R.layout._base_view_windy_radar_map_widget_layer_dialog, parent,
        false);
    int id;
    missingId: {
      id = R.id.base_radar_map_rv_layers;
      RecyclerView list = (RecyclerView) ReflectionUtils.findViewByIdRecursive(id, root);
      if (list == null) {
        break missingId;
      }

      return new RadarLayerDialogBinding((CardView) root, list);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    // Both branches return rootView, so the result is the same for either variant.
    switch (variant) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }

  public RadarLayerDialogBinding(@NonNull CardView rootView, @NonNull ImageView icon,
      @NonNull RecyclerView list) {
    // The three-argument constructor marks itself as variant 0.
    variant = 0;
    this.rootView = rootView;
    this.list = list;
  }
}
