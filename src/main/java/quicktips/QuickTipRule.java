package quicktips;

public class QuickTipRule {
}
