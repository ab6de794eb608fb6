package quicktips;

public class DefaultQuickTip {
}
