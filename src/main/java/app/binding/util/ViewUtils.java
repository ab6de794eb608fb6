package app.binding.util;

public class ViewUtils {
}
