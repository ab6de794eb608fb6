package app.listeners;

import androidx.lifecycle.Observer;

/**
 * Hands each new value of a LiveData to the wrapped observer; a null value is not passed on, so
 * the wrapped observers see only real updates. kind tells which screen made it (1 the tips card,
 * 2 the horoscope detail, 3 the location guide).
 */
public final class ObserverWrapper implements Observer<Object> {
    public final Observer observer;
    public final int kind;

    public ObserverWrapper(Observer observer, int kind) {
        this.observer = observer;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (value != null) {
            observer.onChanged(value);
        }
    }
}
