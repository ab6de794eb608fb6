/*
 * Carries the generic type List<VolcanoInfo> so Gson can rebuild the cached volcano list.
 */
package com.fenvaro.jpweatherinfo.japan.volcano.parse;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class EarthquakeListToken extends TypeToken<List<VolcanoInfo>> {
    public EarthquakeListToken() {}
}
