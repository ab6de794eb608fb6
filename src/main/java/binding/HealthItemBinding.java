package binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import com.fenvaro.common.component.widgets.MyMarqueeText;

/** Binding of a health index row: icon, title and value. */
public final class HealthItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MyMarqueeText title;

  @NonNull
  public final MyMarqueeText value;

  public HealthItemBinding(@NonNull LinearLayout root,
      @NonNull AppCompatImageView icon,
      @NonNull MyMarqueeText title,
      @NonNull MyMarqueeText value) {
    this.root = root;
    this.icon = icon;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
