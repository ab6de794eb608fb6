package app.util;

import com.fenvaro.weather.R;
import com.fenvaro.weather.base.application.BaseApplication;

import java.util.ArrayList;
import java.util.List;

import app.support.WeatherUtils;
import model.DetailItem;
import ui.model.ListItemData;

/**
 * The current-conditions rows of an hour (icon, name, value in the chosen units).
 */
public abstract class DetailRows {

    /**
     * The rows of the current-conditions list for an hour's figures (DetailItem): feels-like,
     * precipitation probability, rain, wind speed, visibility and pressure, each with its icon,
     * name and value in the chosen units. Figures the hour lacks are left out.
     */
    public static ArrayList<ListItemData> copyList(List<DetailItem> details) {
        int[][] rows = {
                {DetailItem.FEELS_LIKE, R.drawable.ic_data_010_feels_like_temp, R.string.co_feels_like},
                {DetailItem.PRECIP_PROBABILITY, R.drawable.ic_data_026_rain_probability, R.string.co_rain_probability},
                {DetailItem.RAIN, R.drawable.ic_data_027_rain_quantity, R.string.co_rain},
                {DetailItem.WIND_SPEED, R.drawable.ic_data_013_wind_speed, R.string.co_wind_speed},
                {DetailItem.VISIBILITY, R.drawable.ic_data_022_visibility, R.string.co_visibility},
                {DetailItem.PRESSURE, R.drawable.ic_data_072_air_pressure, R.string.co_pressure},
        };
        ArrayList<ListItemData> items = new ArrayList<>();
        for (int[] row : rows) {
            String value = null;
            for (DetailItem item : details) {
                if (item.type == row[0]) {
                    value = item.value;
                }
            }
            if (value == null) {
                continue;
            }
            double number;
            try {
                number = Double.parseDouble(value);
            } catch (NumberFormatException e) {
                continue;
            }
            String text;
            switch (row[0]) {
                case DetailItem.FEELS_LIKE:
                    text = WeatherUtils.formatTemperature(number);
                    break;
                case DetailItem.PRECIP_PROBABILITY:
                    text = Math.round(number) + "%";
                    break;
                case DetailItem.RAIN:
                    text = WeatherUtils.formatLength(number);
                    break;
                case DetailItem.WIND_SPEED:
                    text = WeatherUtils.formatWindSpeed(number);
                    break;
                case DetailItem.VISIBILITY:
                    text = WeatherUtils.formatDistance(number);
                    break;
                default:
                    text = WeatherUtils.formatPressure(number);
                    break;
            }
            items.add(new ListItemData(row[0], row[1], BaseApplication.getStringById(row[2]), text));
        }
        return items;
    }
}
