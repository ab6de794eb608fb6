package app.horoscope;

public class HoroscopeItem {
}
