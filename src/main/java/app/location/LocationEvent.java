package app.location;

/**
 * A source of location fixes (a LocationRequester or a LocationScanner): its observer hears each
 * fix and, once, that it stopped.
 */
public interface LocationEvent {
    /** Starts listening; the outcome goes to the source's LocationObserver. */
    void start();
}
