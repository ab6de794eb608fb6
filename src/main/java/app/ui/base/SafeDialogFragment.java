/*
 * DialogFragment whose show catches and prints an IllegalStateException, such as when the manager
 * has already saved its state, instead of crashing.
 */
package app.ui.base;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public class SafeDialogFragment extends DialogFragment {
    @Override
    public final void show(FragmentManager manager
, String str) {
        try {
            super.show(manager, str);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }
}
