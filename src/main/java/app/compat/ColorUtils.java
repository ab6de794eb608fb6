package app.compat;

public class ColorUtils {
}
