package phase;

/**
 * Takes the moon shadow view's rotation; the view casts it to the holder of its MoonPhaseLayout.
 */
public interface RotateListener {
}
