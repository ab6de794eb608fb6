package uv;

/**
 * One UV index band: its lowest and highest index and the color resource it is drawn with.
 */
public class UvLevel {
    public final int min;
    public final int max;
    public final int colorRes;

    public UvLevel(int min, int max, int colorRes) {
        this.min = min;
        this.max = max;
        this.colorRes = colorRes;
    }
}
