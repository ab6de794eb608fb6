package com.fenvaro.jpweatherinfo.japan.report.parse;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Subclassing keeps List<ReleaseReportItem> available to Gson at runtime.
 */
class ReleaseListToken extends TypeToken<List<ReleaseReportItem>> {
    public ReleaseListToken() {}
}
