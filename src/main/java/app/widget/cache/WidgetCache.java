package app.widget.cache;

public class WidgetCache {
}
