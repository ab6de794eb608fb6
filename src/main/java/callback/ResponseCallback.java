package callback;

/**
 * Receives the air quality stations of a map request (CardBinding.request). owner is the map that
 * asked: kind 0 the air quality map screen, kind 1 the air quality page's map card.
 */
public final class ResponseCallback {
    public final Object owner;
    public final int kind;

    public ResponseCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
