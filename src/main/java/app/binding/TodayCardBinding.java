package app.binding;

public class TodayCardBinding {
}
