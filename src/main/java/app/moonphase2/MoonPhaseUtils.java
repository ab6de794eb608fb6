/*
 * Exposes one shared MoonPhaseListBinder, created once when the class is initialised.
 */
package app.moonphase2;

public abstract class MoonPhaseUtils {

    public static final MoonPhaseListBinder INSTANCE = new MoonPhaseListBinder();

    public MoonPhaseUtils() {
    }
}
