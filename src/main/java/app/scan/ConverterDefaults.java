package app.scan;

import d3.l_2;
import d3.x_2;
import n.b_2;
import p3.d_2;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class ConverterDefaults {
    /**
     * Shared default whose every type slot is Object.class, with exactly one nested l_2 entry.
     */
    public static final x_2 DEFAULT = new x_2(
            Object.class,
            Object.class,
            Object.class,
            Collections.singletonList(new l_2(
                    Object.class,
                    Object.class,
                    Object.class,
                    Collections.emptyList(),
                    new d_2(0),
                    null
            )),
            null
    );

    /**
     * Each instance gets its own pool and an initially empty pending reference.
     */
    public final b_2 pool = new b_2(0);
    public final AtomicReference pendingRef = new AtomicReference<>();
}
