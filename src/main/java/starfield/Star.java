package starfield;

/**
 * One star of the moon screen's star field: where it is, its kind (1 twinkles), its size, and how
 * fast it drifts left; bigger stars drift faster, so the field has depth.
 */
public final class Star {
    public float xx;
    public float yx;
    public final int type;
    public final float radius;
    public final float strokeWidth;
    public final float speed;

    public Star(int x, int y, int type, int radius) {
        this.xx = x;
        this.yx = y;
        this.type = type;
        this.radius = radius;
        this.strokeWidth = radius;
        this.speed = 0.1f + radius * 0.05f;
    }
}
