// Stand-in for Firebase Crashlytics: the native crash component (no NDK part is present here).
package com.google.firebase.crashlytics.internal;

public interface CrashlyticsNativeComponent {
}
