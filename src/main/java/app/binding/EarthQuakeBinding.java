package app.binding;

public class EarthQuakeBinding {
}
