package pool;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Merged small callbacks told apart by type. 15 and 28 take an Rx error (the screen's and the
 * global undeliverable one) and report it; 29 is the push dialog callback; 16, 17 and 18 are the
 * banner ad sizes (default, main page for the tablet layout, main page); the others only carry
 * their type.
 */
public final class ObjectPool implements Consumer<Object> {
    public final int type;

    public ObjectPool(int type) {
        this.type = type;
    }

    @Override
    public final void accept(Object value) {
        switch (type) {
            case 15:
            case 28:
                if (value instanceof Throwable) {
                    Log.w("RxError", "error not delivered", (Throwable) value);
                }
                return;
            case 29:
                Log.i("PushDialog", "push dialog: " + value);
                return;
            default:
                return;
        }
    }
}
