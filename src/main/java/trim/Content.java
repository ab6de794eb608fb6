package trim;

import java.util.List;

/**
 * A piece of an animated shape that hears when the contents before and after it change.
 */
public interface Content {
    void onPathsChanged(List contentsBefore, List contentsAfter);
}
