/*
 * Dialog that lets the user confirm or edit a city name before it is added from the map. Callers
 * must set cityName and mapView before the dialog is created. onCreate fills the field from
 * cityName and wires cancel and OK to EditCityDialogClickListener, which later reads binding and
 * mapView. With an empty name the dialog dismisses itself and no button listeners are attached.
 */
package app.ui.location;

import com.fenvaro.weather.R;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.util.ReflectionUtils;
import app.weather.ui2.CardTitleBinding;

/**
 * 编辑城市名字弹框
 */
public final class EditCityNameDialog extends Dialog {
    /**
     * Read only once in onCreate; later changes do not update the text field.
     */
    public String cityName;
    /**
     * Read by the OK handler to reach the map view; if null, OK only closes the dialog.
     */
    public LocationCompleteListener mapView;
    /**
     * Null until onCreate; the click listener reads the typed name from its tvCityName view.
     */
    public CardTitleBinding binding;

    public EditCityNameDialog(Context context) {
        super(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = getLayoutInflater().inflate(R.layout.dialog_edit_city_name_from_map, null, false);
        int id = R.id.btn_cancel;
        View viewById = ReflectionUtils.findViewByIdRecursive(id, rootView);
        // Each lookup throws ClassCastException on a wrong view type and a NullPointerException
        // naming the resource if the view is absent, so the binding below never gets null views.
        AppCompatButton btnCancel = AppCompatButton.class.cast(viewById);
        if (btnCancel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.btn_ok;
        viewById = ReflectionUtils.findViewByIdRecursive(id, rootView);
        AppCompatButton btnOk = AppCompatButton.class.cast(viewById);
        if (btnOk == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tv_city_name;
        viewById = ReflectionUtils.findViewByIdRecursive(id, rootView);
        EditText tvCityName = EditText.class.cast(viewById);
        if (tvCityName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tv_title_tips;
        viewById = ReflectionUtils.findViewByIdRecursive(id, rootView);
        TextView tvTitle = TextView.class.cast(viewById);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root must be a ConstraintLayout; the trailing 3 is passed through to the binding
        // unchanged.
        binding = new CardTitleBinding((ConstraintLayout) rootView, btnCancel, btnOk, tvCityName, 3);

        String editCityName = cityName;
        // Buttons are wired only in this branch, so with an empty name neither button has a
        // listener.
        if (!TextUtils.isEmpty(editCityName)) {
            CardTitleBinding binding = this.binding;
            ((EditText) (binding.tvCityName)).setText(editCityName);
            AppCompatButton appCompatButton = ((AppCompatButton) (binding.btnCancel));
            appCompatButton.setOnClickListener(new EditCityDialogClickListener(this, 0));
            ((AppCompatButton) binding.btnOk).setOnClickListener(new EditCityDialogClickListener(this, 1));
        } else {
            // dismiss does not return from onCreate, so setContentView below still runs.
            dismiss();
        }

        setContentView((ConstraintLayout) binding.rootView);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // A ColorDrawable of 0 is fully transparent, so the window draws no background of its own
        // behind the inflated layout.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }
}
