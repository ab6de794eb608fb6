package app.binding;

public class ConstellationBinding {
}
