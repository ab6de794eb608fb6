package app.util;

public class ForecastMapper {
}
