// Stand-in for Google Mobile Ads SDK (AdMob): initialisation, which here starts no ad network.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}
