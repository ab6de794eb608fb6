package app.binding.util;

public class TimeUtils {
}
