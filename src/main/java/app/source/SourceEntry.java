/*
 * Immutable record pairing a name and a label with an integer key and a list position, all fixed
 * at construction.
 */
package app.source;

public final class SourceEntry {

    public final String label;
    public final int position;
    public final int key;
    public final String name;

    public SourceEntry(String name, int key, String label, int position) {
        this.name = name;
        this.key = key;
        this.label = label;
        this.position = position;
    }
}
