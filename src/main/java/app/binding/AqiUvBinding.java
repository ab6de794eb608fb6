package app.binding;

public class AqiUvBinding {
}
