package model;

public class CityInfo2 {
}
