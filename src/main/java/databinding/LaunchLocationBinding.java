package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvaro.common.component.widgets.view.LottieAnimationImageView;

/** Binding of activity_launch_location: the first run's location screen. */
public final class LaunchLocationBinding implements ViewBinding {
    /**
     * The layout root, returned by getRoot.
     */
    public final ConstraintLayout root;
    public final Button btnAddCity;
    public final Button btnOk;
    /**
     * Typed as a ConstraintLayout, so the failure block is a container, and its children are found
     * under it.
     */
    public final ConstraintLayout cbLocationFail;
    public final AppCompatImageView ivLocationFail;
    /**
     * A Lottie view, not a plain image, unlike ivLocationFail.
     */
    public final LottieAnimationImageView ivLocationLoading;
    public final TextView tvLocationState;
    public final TextView tvStep;

    /**
     * Takes views already found, with no null checks. btnAddCity and btnOk share a type, so
     * swapping them compiles and wires each button to the other's field.
     */
    public LaunchLocationBinding(ConstraintLayout root, Button btnAddCity, Button btnOk, ConstraintLayout cbLocationFail,
                                 AppCompatImageView ivLocationFail, LottieAnimationImageView ivLocationLoading,
                                 TextView tvLocationState, TextView tvStep) {
        this.root = root;
        this.btnAddCity = btnAddCity;
        this.btnOk = btnOk;
        this.cbLocationFail = cbLocationFail;
        this.ivLocationFail = ivLocationFail;
        this.ivLocationLoading = ivLocationLoading;
        this.tvLocationState = tvLocationState;
        this.tvStep = tvStep;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
