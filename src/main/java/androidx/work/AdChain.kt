package androidx.work

import ads2.WorkEvent
import android.content.Context
import android.view.ViewGroup
import app.resids.AppGlobals
import app.weather.ui2.PermissionUtils
import com.bumptech.glide.c_2
import com.fenvaro.weather.base.application.BaseApplication
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import ui.callback.ActionListener

/**
 * A placement's chain of native ad units, tried in turn (b_2's second form): the app's native ad
 * sources.
 */
val AppGlobals.entries: List<String>
    get() = c_2.m(BaseApplication.instance).adSources

/**
 * Loads the iterator's next unit for the container. Each load reports to a b_2 holding the unit's
 * place in the chain: a loaded ad goes to the listener, a failure loads the next unit, and the
 * failure of the last unit goes to the listener. Nothing loads for users of the paid edition.
 */
fun AppGlobals.load(
    context: Context,
    iterator: ListIterator<*>,
    container: ViewGroup,
    maxCount: Int,
    batchSize: Int,
    listener: ActionListener?,
) {
    val adFree = PermissionUtils.isAdFree(context)
    if (adFree || !iterator.hasNext()) {
        listener?.onMessage(if (adFree) "ad free" else "no fill")
        return
    }
    val unit = iterator.next().toString()
    val callback = b_2(listener, iterator.previousIndex(), this, context, iterator, container, maxCount, batchSize)
    AdLoader.Builder(context, unit)
        .forNativeAd { ad -> callback.onValue(WorkEvent(ad)) }
        .withAdListener(object : AdListener() {
            override fun onAdClicked() {
                callback.onAction()
            }

            override fun onAdClosed() {
                callback.onClose()
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                callback.onMessage(error.message)
            }
        })
        .build()
        .loadAd(AdRequest.Builder().build())
}
