package binding;

public class AlertViewBinding {
}
