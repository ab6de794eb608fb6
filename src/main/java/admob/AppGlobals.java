package admob;

import android.content.Context;

import kotlin.coroutines.CoroutineContext;

import lg.i0_2;
import lg.r0_2;

import og.n_2;

public final class AppGlobals {
    public static Context appContext;
    public static final ld.g_2 lazyValue = com.bumptech.glide.e.B(new AdPrefsSupplier(0));
    /**
     * Built once in the static initializer, so all users share one scope.
     */
    public static final og.e scope;
    /**
     * 10000 ms is 10 s; public and mutable.
     */
    public static int timeoutMillis = 10000;

    static {
        CoroutineContext coroutineContext = i0_2.a();
        qg.e defaultInstance = r0_2.a;
        CoroutineContext dispatcher = coroutineContext.plus(n_2.a);
        scope = new og.e(dispatcher);
    }
}
