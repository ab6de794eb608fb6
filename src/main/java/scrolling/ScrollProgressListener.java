package scrolling;

public class ScrollProgressListener {
}
