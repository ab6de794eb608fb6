package o2;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/** Reports errors that an SDK or a background stream could not deliver, without crashing. */
public final class ErrorHandler implements Consumer<Throwable>, Thread.UncaughtExceptionHandler {
    @Override
    public void accept(Throwable error) {
        Log.w("ErrorHandler", "error reported", error);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        accept(error);
    }
}
