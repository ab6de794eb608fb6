package app.weather.ui2;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of a dialog card with a confirm button: the root card, the dialog's panel and its
 * confirm button. kind tells which layout it was built from (8: the UV level explanation,
 * common_dialog_uv_level_explain_new).
 */
public final class UvLevelExplainBinding implements ViewBinding {
    public final View root;
    public final int kind;
    public final View confirmButton;
    public final View dialogView;

    public UvLevelExplainBinding(View root, int kind, View confirmButton, View dialogView) {
        this.root = root;
        this.kind = kind;
        this.confirmButton = confirmButton;
        this.dialogView = dialogView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
