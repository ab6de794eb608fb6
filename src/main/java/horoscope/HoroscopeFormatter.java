package horoscope;

public class HoroscopeFormatter {
}
