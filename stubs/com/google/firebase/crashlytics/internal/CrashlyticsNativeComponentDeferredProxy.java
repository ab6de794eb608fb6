// Stand-in for Firebase Crashlytics: holds the native component once its provider becomes available.
package com.google.firebase.crashlytics.internal;

import com.google.firebase.inject.Provider;

import java.util.concurrent.atomic.AtomicReference;

public final class CrashlyticsNativeComponentDeferredProxy {
    private final AtomicReference<CrashlyticsNativeComponent> component = new AtomicReference<>();

    /** Called when the deferred component arrives: the proxy keeps what the provider gives. */
    public static void b(CrashlyticsNativeComponentDeferredProxy proxy, Provider<CrashlyticsNativeComponent> provider) {
        proxy.component.set(provider.get());
    }

    public CrashlyticsNativeComponent getComponent() {
        return component.get();
    }
}
