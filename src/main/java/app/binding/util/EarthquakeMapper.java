/*
 * Turns a USGS earthquake list response into an ArrayList of Earthquake models, one per feature,
 * in feature order. Each item gets the shared fetch time and the feature's id, title, coordinates,
 * event time and magnitude. It also gets three derived values: a magnitude label, an intensity
 * string id picked from magnitude bands, and an ARGB color.
 */
package app.binding.util;

import fenvaro.lib.weather.weather_data_api.bean.usgs._JsonEarthquakeList;

import fenvaro.lib.weather.weather_data.WeatherDataStringIds;

import model.Earthquake;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 将 USGS API 响应模型转换为内部使用的 {@link ArrayList} 。
 * <p>
 * 映射关系：
 * <ul>
 *   <li>震级阈值 → 烈度描述 + 颜色（黄/橙/红）</li>
 *   <li>震级 + 震级类型 → 格式化的震级文本</li>
 * </ul>
 */
public abstract class EarthquakeMapper {

    public static ArrayList toQuakeItems(_JsonEarthquakeList dto, long fetchTimeMillis) {
        // Returns null rather than an empty list when the response or its feature list is missing,
        // so callers must check for null.
        if (dto == null || dto.features == null) return null;

        var result = new ArrayList();
        for (int i = 0; i < dto.features.size(); i++) {
            var f = dto.features.get(i);
            // USGS GeoJSON coordinates come as longitude, latitude, depth, so index 1 is passed
            // ahead of index 0. Locale.US keeps the decimal point a dot: mag 4.5 with magType "mb"
            // gives "4.50mb". Each band's lower bound is inclusive, so 5.5 gives intensity_5plus
            // and 7.0 or more gives intensity_7. For color, 4.4 is yellow, 5.0 orange and 6.0 red.
            result.add(new Earthquake(
                    f.id,
                    fetchTimeMillis,
                    f.properties.title,
                    f.geometry.coordinates[1],
                    f.geometry.coordinates[0],
                    f.geometry.coordinates[2],
                    f.properties.time,
                    f.properties.mag,
                    String.format(Locale.US, "%1.2f%s", f.properties.mag, f.properties.magType),
                    f.properties.mag < 1.0 ? WeatherDataStringIds.co_seismic_intensity_0 :
                            f.properties.mag < 2.0 ? WeatherDataStringIds.co_seismic_intensity_1 :
                                    f.properties.mag < 3.0 ? WeatherDataStringIds.co_seismic_intensity_2 :
                                            f.properties.mag < 4.0 ? WeatherDataStringIds.co_seismic_intensity_3 :
                                                    f.properties.mag < 5.0 ? WeatherDataStringIds.co_seismic_intensity_4 :
                                                            f.properties.mag < 5.5 ? WeatherDataStringIds.co_seismic_intensity_5 :
                                                                    f.properties.mag < 6.0 ? WeatherDataStringIds.co_seismic_intensity_5plus :
                                                                            f.properties.mag < 6.5 ? WeatherDataStringIds.co_seismic_intensity_6 :
                                                                                    f.properties.mag < 7.0 ? WeatherDataStringIds.co_seismic_intensity_6plus :
                                                                                            WeatherDataStringIds.co_seismic_intensity_7,
                    f.properties.mag < 4.5 ? 0xffffff00 :    // yellow
                            f.properties.mag < 5.7f ? 0xffff8431 : 0xffff3333 // orange / red
            ));
        }
        return result;
    }
}
