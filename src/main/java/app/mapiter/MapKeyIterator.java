/*
 * Walks a MapBuilder's keysArray by index, returning the key at each position below length and
 * throwing NoSuchElementException when the cursor reaches it.
 */
package app.mapiter;

import androidx.core.view.p0_2;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.collections.builders.MapBuilder;

import markers.CollectionMarker;

public final class MapKeyIterator extends p0_2 implements Iterator, CollectionMarker {
    @Override
    public final Object next() {
        this.d();
        if (this.a >= ((MapBuilder) this.d).length) {
            throw new NoSuchElementException();
        } else {
            // Reads at the current cursor, stores that index in b and advances a. With a = 0,
            // keysArray[0] is returned and a becomes 1.
            Object k = ((MapBuilder) this.d).keysArray[this.b = this.a++];
            this.g();
            return k;
        }
    }

    public MapKeyIterator(MapBuilder map) {
        super(map);
    }
}
