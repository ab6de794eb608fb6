/*
 * Gson-filled record for one cached volcano or earthquake entry, matched to the JSON by field
 * name.
 */
package com.fenvaro.jpweatherinfo.japan.volcano.parse;

/**
 * 火山信息数据模型
 */
public final class VolcanoInfo {
    public String volcanoName;
    public String date;
    public String areaName;
    public int intensity;
    public String detail;
}
