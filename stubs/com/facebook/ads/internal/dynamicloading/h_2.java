// Stand-in for Facebook Audience Network: the dynamic loader's method recorder; g_2 (kind 0) stores in it the method last called on its proxy.
package com.facebook.ads.internal.dynamicloading;

import java.lang.reflect.Method;

public final class h_2 {
    public Method a;
}
