package moon.phase;

/**
 * Told by the moon view when the shown moon time changes; the moon screen's MoonStateHolder is the
 * one implementation, and the view reads its fields.
 */
public interface MoonStateCallback {
}
