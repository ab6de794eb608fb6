package collections;

import java.util.List;

/**
 * Small list helpers.
 */
public final class ListUtils {
    private ListUtils() {
    }

    /**
     * The element n places from the end (1 is the last one), or null when the list is null or
     * shorter than that.
     */
    public static Object fromEnd(List list, int n) {
        if (list == null || n < 1 || n > list.size()) {
            return null;
        }
        return list.get(list.size() - n);
    }
}
