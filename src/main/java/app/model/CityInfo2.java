package app.model;

public class CityInfo2 {
}
