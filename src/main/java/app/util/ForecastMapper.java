package app.util;

import fenvaro.lib.weather.weather_data_api.bean.top_city._JsonLocalTopCityBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import com.fenvaro.weather.R;
import com.fenvaro.weather.base.application.BaseApplication;

import app.support.WeatherUtils;
import model.City;
import model.DetailItem;
import model.HourlyWeather;
import ui.model.ListItemData;

/**
 * Turns a city of the bundled city lists into the app's City.
 */
public abstract class ForecastMapper {

    public static City fromTopCity(_JsonLocalTopCityBean bean) {
        City city = new City();
        city.cityKey = bean.key;
        city.name = bean.name;
        city.region = bean.region;
        city.country = bean.country;
        // the ward of a Japanese entry is its third index level; another entry's area is its country
        city.area = bean.index != null && bean.index.size() > 2 ? bean.index.get(2) : bean.country;
        city.displayName = bean.country == null || bean.country.isEmpty() ? bean.name : bean.name + ", " + bean.country;
        city.timeZone = bean.timeZone != null ? bean.timeZone : TimeZone.getDefault().getID();
        city.searchKey = bean.name == null ? null : bean.name.toLowerCase(Locale.ROOT).replaceAll("\\s", "");
        city.latitude = bean.lat;
        city.longitude = bean.lon;
        return city;
    }

    /**
     * The rows of the current-conditions list for an hour's figures (DetailItem): feels-like,
     * precipitation probability, rain, wind speed, visibility and pressure, each with its icon,
     * name and value in the chosen units. Figures the hour lacks are left out.
     */
    public static ArrayList<ListItemData> toDetailItems(List<DetailItem> details) {
        return copyList(details);
    }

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

    /**
     * Adds the row of one figure of the current conditions card: the icon and name of its type
     * (10 temperature, 13 wind speed, 21 humidity, 22 visibility, 25 rain, 72 pressure) and the
     * value text as the card formatted it.
     */
    public static void addItem(ArrayList<ListItemData> list, int type, HourlyWeather hourly, String text) {
        int iconRes;
        int nameRes;
        switch (type) {
            case 10:
                iconRes = R.drawable.ic_data_010_feels_like_temp;
                nameRes = R.string.co_temperature;
                break;
            case 13:
                iconRes = R.drawable.ic_data_013_wind_speed;
                nameRes = R.string.co_wind_speed;
                break;
            case 21:
                iconRes = R.drawable.ic_data_021_humidity;
                nameRes = R.string.co_humidity;
                break;
            case 22:
                iconRes = R.drawable.ic_data_022_visibility;
                nameRes = R.string.co_visibility;
                break;
            case 25:
                iconRes = R.drawable.ic_data_027_rain_quantity;
                nameRes = R.string.co_rain;
                break;
            default:
                iconRes = R.drawable.ic_data_072_air_pressure;
                nameRes = R.string.co_pressure;
                break;
        }
        list.add(new ListItemData(type, iconRes, BaseApplication.getStringById(nameRes), text));
    }
}
