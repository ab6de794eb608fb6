package app.binding.util;

public class HourlyFields {
}
