package zc;

public class CityInfo2 {
}
