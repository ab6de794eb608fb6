// Stand-in for Google Mobile Ads SDK (AdMob): listener for paid ad events.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue value);
}
