/*
 * Holds process-wide static configuration state, and lazily builds one shared JVA instance named
 * "v_config" the first time getJVA is called. Every later call reuses that instance.
 */
package app.config;

import android.content.Context;

import com.bytedance.sdk.component.LD.Lxb.JVA;

import java.util.concurrent.TimeUnit;

public abstract class ConfigCache {
    public static int logLevel = 1;
    public static String cacheKey;
    public static JVA kvStore;
    public static boolean debugEnabled;
    public static Context context;

    /**
     * Builds only while kvStore is null, so a value assigned to kvStore beforehand is returned as
     * it is.
     */
    public static JVA getJVA() {
        if (kvStore == null) {
            JVA.Lxb builder = new JVA.Lxb("v_config");
            TimeUnit unit = TimeUnit.MILLISECONDS;
            // Each of the three chained builder calls gets 10000 with milliseconds as the unit.
            kvStore = builder.Lxb(10000L, unit).LD(10000L, unit).lk(10000L, unit).Lxb();
        }
        return kvStore;
    }
}
