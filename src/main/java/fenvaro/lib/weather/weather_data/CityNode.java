package fenvaro.lib.weather.weather_data;

import java.util.ArrayList;

import model.City;

/**
 * A node of the Japanese city selection tree: a prefecture, city or ward with the cities beneath
 * it. The root holds every city.
 */
public class CityNode {
    public final String name;
    /** 0 for the root, then 1 (prefecture), 2 (city), 3 (ward). */
    public final int level;
    public final ArrayList<CityNode> children = new ArrayList<>();
    public final ArrayList<City> cities = new ArrayList<>();

    public CityNode(String name, int level) {
        this.name = name;
        this.level = level;
    }

    /** The child of this name, made on first use; children keep their first-seen order. */
    public CityNode getChild(String childName) {
        for (CityNode child : children) {
            if (child.name == null ? childName == null : child.name.equals(childName)) {
                return child;
            }
        }
        CityNode child = new CityNode(childName, level + 1);
        children.add(child);
        return child;
    }

    public boolean isLeaf() {
        return children.isEmpty();
    }
}
