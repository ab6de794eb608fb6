package app.binding;

public class RadarBinding {
}
