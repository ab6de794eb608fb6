package binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.fenvaro.weather8.widget.JsonImageView;

/** Binding of a row of the icon test screen: the day and night icons of a code and its description. */
public final class TestIconBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final JsonImageView weatherIcon;

  @NonNull
  public final JsonImageView weatherIcon2;

  @NonNull
  public final TextView weatherDesc;

  public TestIconBinding(@NonNull ConstraintLayout root,
      @NonNull JsonImageView weatherIcon,
      @NonNull JsonImageView weatherIcon2,
      @NonNull TextView weatherDesc) {
    this.root = root;
    this.weatherIcon = weatherIcon;
    this.weatherIcon2 = weatherIcon2;
    this.weatherDesc = weatherDesc;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
