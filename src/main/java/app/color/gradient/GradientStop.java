package app.color.gradient;

public class GradientStop {
}
