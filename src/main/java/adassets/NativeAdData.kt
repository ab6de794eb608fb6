package adassets

/**
 * A loaded native ad as the app's native ad views hold it until they are released.
 */
interface NativeAdData
