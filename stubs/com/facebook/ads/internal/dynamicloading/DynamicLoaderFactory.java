// Stand-in for Facebook Audience Network: no SDK code is loaded; its loader makes APIs that show nothing.
package com.facebook.ads.internal.dynamicloading;

import android.content.Context;

public final class DynamicLoaderFactory {
    private DynamicLoaderFactory() {
    }

    public static DynamicLoader makeLoader(Context context) {
        // No ad is ever loaded, so a media view has nothing to show.
        return () -> (params, mediaView) -> {
        };
    }
}
