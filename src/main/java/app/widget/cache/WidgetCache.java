package app.widget.cache;

import java.util.HashSet;

/**
 * Ids of the cities that the app widgets show.
 */
public class WidgetCache {
    public static final HashSet<Integer> cityIds = new HashSet<>();
}
