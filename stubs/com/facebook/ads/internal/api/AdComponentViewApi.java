// Stand-in for Facebook Audience Network: the API behind an ad component view.
package com.facebook.ads.internal.api;

public interface AdComponentViewApi {
}
