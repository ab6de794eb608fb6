/*
 * Collects values into one ArrayList. add appends a single value, and spread appends every element
 * of an array, Collection, Iterable or Iterator. Both methods write to the same list, so calls
 * build up in order. For example, add(x) followed by spread of the array {a, b} gives [x, a, b].
 */
package util.predicate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public final class ArrayAccumulator {
    public final ArrayList items;

    public ArrayAccumulator(int initialCapacity) {
        this.items = new ArrayList(initialCapacity);
    }

    public void add(Object value) {
        this.items.add(value);
    }

    /**
     * A null value or an empty array adds nothing. Types are checked in the order array,
     * Collection, Iterable, Iterator, so a Collection goes through addAll and not element
     * iteration. Any other type throws UnsupportedOperationException naming its class, and nothing
     * is added.
     */
    public void spread(Object value) {
        if (value == null) {
            return;
        }
        if (value instanceof Object[]) {
            Object[] objArr = (Object[]) value;
            if (objArr.length > 0) {
                ArrayList arrayList = this.items;
                // Grows capacity once for the whole array instead of once per element.
                arrayList.ensureCapacity(arrayList.size() + objArr.length);
                Collections.addAll(arrayList, objArr);
                return;
            }
            return;
        }
        if (value instanceof Collection) {
            this.items.addAll((Collection) value);
            return;
        }
        if (value instanceof Iterable) {
            Iterator it = ((Iterable) value).iterator();
            while (it.hasNext()) {
                // Iterating consumes the source; an Iterator passed in is left exhausted.
                this.items.add(it.next());
            }
            return;
        }
        if (value instanceof Iterator) {
            Iterator it2 = (Iterator) value;
            while (it2.hasNext()) {
                this.items.add(it2.next());
            }
            return;
        }
        throw new UnsupportedOperationException("Don't know how to spread " + String.valueOf(value.getClass()));
    }

    /**
     * Both branches build an empty list with default capacity, so every kind gives the same
     * result.
     */
    public ArrayAccumulator(int kind, boolean flag) {
        switch (kind) {
            case 2:
                this.items = new ArrayList();
                return;
            default:
                this.items = new ArrayList();
                return;
        }
    }
}
