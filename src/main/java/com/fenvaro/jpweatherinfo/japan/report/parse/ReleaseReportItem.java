package com.fenvaro.jpweatherinfo.japan.report.parse;

/**
 * One weather report released by the Japan Meteorological Agency: its title, the page that
 * shows it and its date as written for the list ("2024年 5月 3日").
 */
public class ReleaseReportItem {
    public String title;
    public String url;
    public String date;
}
