package app.binding;

public class VolcanoBinding {
}
