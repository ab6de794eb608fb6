package app.widget;

public class WidgetUpdater {
}
