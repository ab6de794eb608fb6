package admob

import android.content.Context
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class AdPaidEventListener(
    context: Context,
    format: String,
    adUnitId: String?,
    callback: () -> Any?, // ResponseInfo?
) : OnPaidEventListener {
    val context: Context = context
    val format: String = format
    val adUnitId: String? = adUnitId
    val callback: () -> Any? = callback

    override fun onPaidEvent(adValue: AdValue) {
        // Logging, preference writes and analytics run in AppGlobals.scope on the IO dispatcher, so the ad
        // callback returns without waiting.
        AppGlobals.scope.launch(Dispatchers.IO) {
            with(AdRevenueLogger(adValue, this@AdPaidEventListener)) { log() }
        }
    }
}
