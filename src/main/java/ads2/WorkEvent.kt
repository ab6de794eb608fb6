/*
 * Holds one ad object, either a banner AdView or a NativeAd, and records which one in kind so that
 * destroy2 and getAd can cast it back to the right type before using it.
 */
package ads2

import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAd

// Wraps either a banner AdView (kind 0) or a NativeAd (kind 1).
class WorkEvent {
    @JvmField
    val ad: Any
    val kind: Int

    constructor(adView: AdView) {
        this.kind = 0
        this.ad = adView
    }

    /**
     * Frees the wrapped ad by calling the destroy method of its own type.
     */
    fun destroy2() {
        when (this.kind) {
            0 -> {
                (this.ad as AdView).destroy()
                return
            }
            else -> {
                (this.ad as NativeAd).destroy()
                return
            }
        }
    }

    constructor(nativeAds: NativeAd) {
        this.kind = 1
        this.ad = nativeAds
    }

    fun getAd(): Any {
        return when (this.kind) {
            0 -> this.ad as AdView
            else -> this.ad as NativeAd
        }
    }
}
