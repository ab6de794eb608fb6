package app.format;

public class MonthDateFormatter {
}
