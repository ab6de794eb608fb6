package adassets

/**
 * A loaded native ad as the app's native ad views hold it until they are released: the ads
 * manager's WorkEvent around the network's NativeAd.
 */
typealias NativeAdData = ads2.WorkEvent
