package global;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import layer.LayerTask;

/**
 * The layer tasks that are running: each is added when it starts and removed on the main thread
 * once it has finished (m_2 kind 21).
 */
public final class AppGlobals {
    public static final Set<LayerTask> activeTasks = Collections.synchronizedSet(new LinkedHashSet<>());

    private AppGlobals() {
    }
}
