// Stand-in for Firebase Crashlytics: the proxy of the native component, which no NDK part provides here.
package com.google.firebase.crashlytics.internal;

import com.google.firebase.inject.Provider;

public final class CrashlyticsNativeComponentDeferredProxy {

    /** Called when the deferred component arrives: nothing asks for the component here. */
    public static void b(CrashlyticsNativeComponentDeferredProxy proxy, Provider<CrashlyticsNativeComponent> provider) {
    }
}
