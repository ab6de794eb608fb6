/*
 * A CancellationToken that always reports that no cancellation was requested.
 */
package app.ui.location;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.OnTokenCanceledListener;

public final class NeverCancelledToken extends CancellationToken {
    @Override
    public final boolean isCancellationRequested() {
        return false;
    }

    @Override
    public final CancellationToken onCanceledRequested(OnTokenCanceledListener onTokenCanceledListener) {
        // Returns the token of a new CancellationTokenSource and keeps no reference to the
        // listener, so the listener is never called.
        return new CancellationTokenSource().getToken();
    }
}
