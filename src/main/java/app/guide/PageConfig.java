/*
 * Mutable settings holder whose public fields are set directly after the empty constructor; each
 * starts at its Java default of zero, false or null.
 */
package app.guide;

import java.util.HashMap;

import kotlin.Pair;

/**
 * 页面配置类
 */
public final class PageConfig {

    public int rowCount; //行数
    public int columnCount; //列数

    public Pair sizePair;
    public Pair offsetPair;

    public boolean enabled;
    public int spanCount;

    public HashMap options;   //键值对
    public HashMap extras;

    public String heading; //标签
    public String subheading;

    public PageConfig() {}



}
