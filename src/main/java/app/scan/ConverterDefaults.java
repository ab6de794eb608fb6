/*
 * Holds one shared, static Glide LoadPath constant plus two per-instance containers. The class has
 * no methods and no constructor logic, so anything put into pool or pendingRef is managed entirely
 * by callers.
 */
package app.scan;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class ConverterDefaults {
    /**
     * Shared default whose every type slot is Object.class, with exactly one nested DecodePath entry.
     */
    public static final LoadPath DEFAULT = new LoadPath(
            Object.class,
            Object.class,
            Object.class,
            Collections.singletonList(new DecodePath(
                    Object.class,
                    Object.class,
                    Object.class,
                    Collections.emptyList(),
                    new UnitTranscoder(),
                    null
            )),
            null
    );

    /**
     * Created with an initial capacity of 0, so no backing arrays exist until the first put; the
     * raw type means keys and values are unchecked Objects.
     */
    public final ArrayMap pool = new ArrayMap(0);
    /**
     * Starts out holding null until a caller sets it; the raw type leaves the stored value
     * unchecked.
     */
    public final AtomicReference pendingRef = new AtomicReference<>();
}
