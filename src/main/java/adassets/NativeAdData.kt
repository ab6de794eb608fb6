package adassets

/**
 * The parts of a loaded native ad that an ad view shows: headline, body, call to action, icon
 * and the network's own ad object behind them.
 */
class NativeAdData(
    @JvmField val headline: String?,
    @JvmField val body: String?,
    @JvmField val callToAction: String?,
    @JvmField val iconUrl: String?,
    @JvmField val source: Any?,
)
