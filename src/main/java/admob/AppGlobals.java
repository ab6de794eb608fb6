/*
 * Process-wide static state: a context assigned elsewhere, a lazily built value from
 * AdPrefsSupplier(0), a coroutine scope on the main dispatcher and a mutable timeout that defaults
 * to 10000 ms.
 */
package admob;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class AppGlobals {
    public static Context context;
    public static final Lazy lazyValue = LazyKt.lazy(new AdPrefsSupplier(0));
    public static final CoroutineScope scope;
    public static int timeoutMillis = 10000;

    static {
        // A supervisor job keeps one failed child coroutine from cancelling the scope or its
        // siblings.
        CoroutineContext coroutineContext = SupervisorKt.SupervisorJob(null);
        CoroutineContext dispatcher = coroutineContext.plus(Dispatchers.getMain());
        scope = CoroutineScopeKt.CoroutineScope(dispatcher);
    }
}
