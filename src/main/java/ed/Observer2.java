package ed;

/**
 * Receives one value pushed by its source, e.g. the data source picker telling that a source
 * was chosen.
 */
public interface Observer2 {
    void accept(Object value);
}
