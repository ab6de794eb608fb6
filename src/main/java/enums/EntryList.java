package enums;

import java.util.AbstractList;

/** The entries of an enum class as a read-only list, in declaration order. */
public final class EntryList extends AbstractList<Enum<?>> {
    private final Enum<?>[] entries;

    public EntryList(Enum<?>[] entries) {
        this.entries = entries;
    }

    @Override
    public Enum<?> get(int index) {
        return entries[index];
    }

    @Override
    public int size() {
        return entries.length;
    }
}
