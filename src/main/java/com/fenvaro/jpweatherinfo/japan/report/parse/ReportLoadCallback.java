package com.fenvaro.jpweatherinfo.japan.report.parse;

import java.util.List;

/**
 * Hears the released reports: the list once loaded (cached first, then fresh), or that loading
 * failed.
 */
public interface ReportLoadCallback {
    void onLoaded(List list);

    void onLoadFailed();
}
