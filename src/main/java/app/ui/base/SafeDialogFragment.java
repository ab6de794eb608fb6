package app.ui.base;

import androidx.fragment.app.r_2;
import androidx.fragment.app.z0_2;

public class SafeDialogFragment extends r_2 {
    @Override
    public final void show(z0_2 manager, String str) {
        // An IllegalStateException from show is printed and swallowed rather than thrown to the
        // caller.
        try {
            super.show(manager, str);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }
}
