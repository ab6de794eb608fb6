package admodel

/**
 * A loaded banner ad: the ad networks' banners come wrapped in one WorkEvent (the view and its
 * kind), the type LargeBannerAdView keeps in its ad field.
 */
typealias BannerAd = ads2.WorkEvent
