package alert;

public class AlertTip {
}
