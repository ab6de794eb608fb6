package app.trend;

public class AdHolder {
}
