package quicktips;

public class IndexedQuickTip {
}
