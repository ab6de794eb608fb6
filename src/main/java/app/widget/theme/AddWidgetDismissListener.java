/*
 * When the tutorial dialog is dismissed, logs the event and removes the dialog fragment through
 * its parent fragment manager. commitAllowingStateLoss lets the removal commit even after state
 * has been saved, though the removal may then be lost if that state is restored.
 */
package app.widget.theme;

import android.content.DialogInterface;
import android.util.Log;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

public final class AddWidgetDismissListener implements DialogInterface.OnDismissListener {
    public final AppWidgetThemeFragment.AddWidgetTutorialDialog fragment;

    public AddWidgetDismissListener(AppWidgetThemeFragment.AddWidgetTutorialDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Log.d("k$a", "AppWidgetThemeFragment.AddWidgetDialogFragment.onDismiss: ");
        FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
        FragmentTransaction transaction = parentFragmentManager.beginTransaction();
        transaction.remove(fragment);
        transaction.commitAllowingStateLoss();
    }
}
