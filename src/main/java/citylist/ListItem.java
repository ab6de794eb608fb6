package citylist;

import fenvaro.lib.weather.weather_data.CityNode;

/**
 * One row of a text list: its title and the city tree node it stands for.
 */
public class ListItem {
    public String title;
    public CityNode node;
}
