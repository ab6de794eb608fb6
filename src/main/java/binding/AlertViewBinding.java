/*
 * Turns an already inflated item view into typed fields. bind looks up the icon, title and content
 * children by id, one after another, and fails fast, so a returned binding never holds a null
 * view.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvaro.weather.R;

/**
 * Binding of an icon-title-text item: a tip on the home tips list (icon, title, content) and a
 * figure of the weather condition card (icon, value as title, unit as content).
 */
public final class AlertViewBinding implements ViewBinding {
  @NonNull
  public final View root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView content;

  public AlertViewBinding(@NonNull View root, @NonNull ImageView icon, @NonNull TextView title,
      @NonNull TextView content) {
    this.root = root;
    this.icon = icon;
    this.title = title;
    this.content = content;
  }

  @NonNull
  public static AlertViewBinding bind(@NonNull View rootView) {
    // id is set before each lookup and left unchanged after a failed one, so it still names the
    // first view that was not found.
    int id = R.id.iv_icon;
    ImageView icon = ViewBindings.findChildViewById(rootView, id);
    if (icon != null) {
      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title != null) {
        id = R.id.tv_content;
        TextView content = ViewBindings.findChildViewById(rootView, id);
        if (content != null) {
          return new AlertViewBinding(rootView, icon, title, content);
        }
      }
    }
    // Only reached when a lookup returned null. The resource name of that id makes the message say
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
