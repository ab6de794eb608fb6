package app.util4;

/** One page of the main screen's navigation, by its index (0 weather, 1 radar, 2 news, 3 more). */
public final class PageItem {
    public final int index;

    public PageItem(int index) {
        this.index = index;
    }
}
