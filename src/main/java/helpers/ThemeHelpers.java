package helpers;

public class ThemeHelpers {
}
