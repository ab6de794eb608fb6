package com.fenvaro.promotion.statistics.api;

/**
 * The promotion statistics service, made by Retrofit in ApiClient.getApiService. No code calls
 * any of its requests, so it declares none.
 */
public interface ApiService {
}
