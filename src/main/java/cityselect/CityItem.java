package cityselect;

import model.City;

/** A city chosen in the Japanese city list. */
public final class CityItem {
    public final City city;

    public CityItem(City city) {
        this.city = city;
    }
}
