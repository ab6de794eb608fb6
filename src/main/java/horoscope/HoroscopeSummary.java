package horoscope;

public class HoroscopeSummary {
}
