package groups;

import java.util.Collection;

/** Something made of items, as ColorUtils.sizeOf counts them. */
public interface ItemGroup {
    Collection<?> items();
}
