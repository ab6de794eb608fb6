// Stand-in for Google User Messaging Platform (UMP consent): a consent form; none is ever required here.
package com.google.android.ump;

public interface ConsentForm {

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
