/*
 * Turns one AdValue into Firebase analytics events and keeps a running USD revenue total in shared
 * preferences. log takes the format, ad unit id, context and response info getter from the
 * listener and sends one per-impression event. Then, for USD only, it adds the value to the stored
 * total under a class-wide lock.
 */
package admob

import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.ResponseInfo
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope

class AdRevenueLogger(
    val value: AdValue,
    val listener: AdPaidEventListener,
) {
    suspend fun CoroutineScope.log() {
        val valueMicros = value.valueMicros
        val currencyCode = value.currencyCode
        // Micros become currency units; for example, 1,500,000 micros gives 1.5.
        val d = valueMicros / 1E6
        Log.d("AdmobAdValueCollect", "onPaidEvent: $currencyCode$d")

        val bundle = Bundle()
        bundle.putDouble(FirebaseAnalytics.Param.VALUE, d)
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, currencyCode)
        // Unrecognised precision codes are logged as "Invalid".
        bundle.putString(
            "precisionType",
            when (value.precisionType) {
                AdValue.PrecisionType.UNKNOWN -> "UNKNOWN"
                AdValue.PrecisionType.ESTIMATED -> "ESTIMATED"
                AdValue.PrecisionType.PUBLISHER_PROVIDED -> "PUBLISHER_PROVIDED"
                AdValue.PrecisionType.PRECISE -> "PRECISE"
                else -> "Invalid"
            }
        )
        // ad_source is null when the getter returns null or when no loaded adapter info is
        // present.
        bundle.putString(
            "ad_source", (listener.callback.invoke() as ResponseInfo?)
                ?.loadedAdapterResponseInfo?.adSourceName
        )
        bundle.putString("ad_format", listener.format)
        bundle.putString("ad_unit_name", listener.adUnitId)
        FirebaseAnalytics.getInstance(listener.context).logEvent("Ad_Impression_Revenue", bundle)
        // Accumulates USD revenue and reports the total once it reaches the threshold, then resets it.
        synchronized(AdRevenueLogger::class.java) {
            // The lock stops two concurrent paid events from reading the same stored total and
            // losing one addition. Other currencies are never added.
            if (currencyCode == "USD") {
                with(AppGlobals.lazyValue.value as SharedPreferences) {
                    val valueTotal = getLong("totalRevenueMicros", 0) + valueMicros
                    // Example: a stored 900,000 plus 200,000 gives 1,100,000. If that is below
                    // AppGlobals.timeoutMillis it is stored; otherwise the total is zeroed and 1.1
                    // is reported.
                    if (valueTotal < AppGlobals.timeoutMillis) {
                        edit().putLong("totalRevenueMicros", valueTotal).apply()
                    } else {
                        edit().putLong("totalRevenueMicros", 0).apply()
                        FirebaseAnalytics.getInstance(listener.context).logEvent(
                            "Total_Ads_Revenue_001", Bundle().apply {
                                putDouble(FirebaseAnalytics.Param.VALUE, valueTotal / 1E6)
                                putString(FirebaseAnalytics.Param.CURRENCY, "USD")
                            }
                        )
                    }
                }
            }
        }
    }
}
