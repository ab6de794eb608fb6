package x9;

/**
 * The lit fraction of the moon's disc, 0 at new moon to 1 at full moon.
 */
public final class MoonIlluminationResult {
    public final double fraction;

    public MoonIlluminationResult(double fraction) {
        this.fraction = fraction;
    }
}
