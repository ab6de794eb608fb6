package app.weather.ui2;

public class HoroscopeLoader {
}
