// Stand-in for Facebook Audience Network: a Parcelable that carries a Bundle through a Parcel.
package com.facebook.ads.internal.util.parcelable;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class WrappedParcelable implements Parcelable {
    private final Bundle bundle;

    public WrappedParcelable(Parcel parcel) {
        bundle = parcel.readBundle(WrappedParcelable.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(bundle);
    }
}
