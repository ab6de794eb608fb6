package androidx.appcompat.app;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.WindowManager;

/**
 * The app's wrapping handlers, chosen by kind. Kind 1 stands in for a Toast's internal handler:
 * it hands every message to the original handler b and drops the BadTokenException that a toast
 * raises when its window token is already gone.
 */
public final class h_2 extends Handler {
    public final int kind;
    public Handler b;

    public h_2(int kind) {
        super(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
        this.kind = kind;
    }

    @Override
    public final void dispatchMessage(Message msg) {
        try {
            super.dispatchMessage(msg);
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void handleMessage(Message msg) {
        if (b != null) {
            b.handleMessage(msg);
        }
    }
}
