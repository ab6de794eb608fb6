package com.fenvaro.weather.base.ads;

public class LargeNativeAdView {
}
