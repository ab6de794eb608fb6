package bindings;

public class AlertViewBinding {
}
