// Stand-in for Firebase Analytics: events are logged nowhere; nothing is sent.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

public final class FirebaseAnalytics {

    public static final class Param {
        public static final String VALUE = "value";
        public static final String CURRENCY = "currency";

        private Param() {
        }
    }

    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /**
     * Names and parameters are not checked here, whereas the SDK drops events whose name breaks
     * its rules, such as one over 40 characters or with a reserved prefix like "firebase_".
     */
    public void logEvent(String name, Bundle params) {
    }
}
