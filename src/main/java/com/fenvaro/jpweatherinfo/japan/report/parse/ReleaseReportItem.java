package com.fenvaro.jpweatherinfo.japan.report.parse;

/**
 * One JMA press release: its title, the page it links to and its date ("2024年 5月 1日").
 */
public final class ReleaseReportItem {
    public String title;
    public String url;
    public String date;
}
