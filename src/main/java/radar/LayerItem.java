package radar;

/** One map layer a radar page offers: its key in the page (e.g. "rain") and its button's index. */
public final class LayerItem {
    public final String key;
    public final int index;
    public final String title;

    public LayerItem(String key, int index, String title) {
        this.key = key;
        this.index = index;
        this.title = title;
    }
}
