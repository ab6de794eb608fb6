package app.binding;

public class RainProbabilityBinding {
}
