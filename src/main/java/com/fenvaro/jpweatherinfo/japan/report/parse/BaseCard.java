package com.fenvaro.jpweatherinfo.japan.report.parse;

import java.util.List;

/**
 * Receives the JMA press releases: onLoaded with the ReleaseReportItem list (cached or fetched),
 * onFailed when a fetch brought nothing.
 */
public interface BaseCard {
    void onLoaded(List list);

    void onFailed();
}
