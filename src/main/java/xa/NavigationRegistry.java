package xa;

import java.util.ArrayList;

import app.util4.PageItem;

/** The pages the main screen's navigation shows, in order. */
public final class NavigationRegistry {
    public static final ArrayList<PageItem> items = new ArrayList<>();

    private NavigationRegistry() {
    }
}
