package app.binding;

public class HourlyBinding {
}
