package app.binding;

public class DailyBinding {
}
