package scrolling;

public class ScrollSlopManager {
}
