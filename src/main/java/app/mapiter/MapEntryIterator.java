/*
 * Walks a MapBuilder by index, returning a new IndexedEntry for each index below the map's length
 * and throwing NoSuchElementException once the cursor reaches that length.
 */
package app.mapiter;

import androidx.core.view.p0_2;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.collections.builders.MapBuilder;

import markers.CollectionMarker;

public final class MapEntryIterator extends p0_2 implements Iterator, CollectionMarker {
    @Override
    public final Object next() {
        this.d();
        if (this.a >= ((MapBuilder) this.d).length) {
            throw new NoSuchElementException();
        } else {
            // The cursor a is read and then advanced, and b keeps the read index. With a = 2, the
            // entry is built for index 2 and a becomes 3.
            int index = this.a;
            this.a = index + 1;
            b = index;
            IndexedEntry entry = new IndexedEntry((MapBuilder) this.d, this.b);
            this.g();
            return entry;
        }
    }

    public MapEntryIterator(MapBuilder map) {
        super(map);
    }
}
