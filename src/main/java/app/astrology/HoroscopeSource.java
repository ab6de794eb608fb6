package app.astrology;

public class HoroscopeSource {
}
