package androidx.core.view;

import android.util.Log;
import android.view.View;

import androidx.core.graphics.Insets;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/**
 * The app's window insets and consent update listeners, chosen by kind. Kinds 19 to 21 pad a
 * screen's root by the system bars: 19 leaves the top to the content (full screen above, not
 * below), 20 and 21 keep the content clear of both bars. Kinds 17 and 18 (and the form built with
 * a consent listener) report the result of a consent information update; the callers read the
 * consent state themselves right after the request.
 */
public final class h_2 implements OnApplyWindowInsetsListener,
        ConsentInformation.OnConsentInfoUpdateSuccessListener,
        ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final int kind;
    public final Object target;

    public h_2(int kind) {
        this.kind = kind;
        this.target = null;
    }

    /** A consent update failure listener for the main screen's consent flow. */
    public h_2(Object consentListener) {
        this.kind = 18;
        this.target = consentListener;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        if (kind == 19) {
            view.setPadding(bars.left, 0, bars.right, bars.bottom);
        } else {
            view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        }
        return insets;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        Log.i("Consent", "consent information updated");
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError error) {
        // Ads stay as the consent state allows; the failure is only reported.
        Log.w("Consent", "consent information update failed: " + (error == null ? null : error.getMessage()));
    }
}
