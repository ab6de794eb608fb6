/*
 * Receives either a loaded list or a failure signal from VolcanoDataLoader.
 */
package com.fenvaro.jpweatherinfo.japan.volcano.parse;

import java.util.List;

public interface VolcanoDataCallback {
    void onLoaded(List list);
    void onFailed();
}
