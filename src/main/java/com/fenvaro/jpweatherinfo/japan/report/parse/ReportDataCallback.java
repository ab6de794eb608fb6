package com.fenvaro.jpweatherinfo.japan.report.parse;

import java.util.List;

/**
 * Hears the reports parsed for the report page; a null list means nothing could be parsed.
 */
public interface ReportDataCallback {
    void onDataParsed(List list);
}
