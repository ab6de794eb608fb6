package x9;

import java.util.Calendar;

import y9.EclipticCoordinates;
import y9.JulianDayCalculator;
import y9.MoonPositionMath;

/**
 * Computes the lit fraction of the moon at the moment of calendar, from the angle between the sun
 * and the moon seen from the earth.
 */
public final class MoonLuminanceCalculator {
    public Calendar calendar = Calendar.getInstance();

    public Object calculate() {
        JulianDayCalculator day = new JulianDayCalculator(calendar);
        EclipticCoordinates sun = MoonPositionMath.sunEquatorial(day);
        EclipticCoordinates moon = MoonPositionMath.moonEquatorial(day);
        double elongation = Math.acos(Math.sin(sun.latitude()) * Math.sin(moon.latitude())
                + Math.cos(sun.latitude()) * Math.cos(moon.latitude()) * Math.cos(sun.longitude() - moon.longitude()));
        double phaseAngle = Math.atan2(sun.distance() * Math.sin(elongation),
                moon.distance() - sun.distance() * Math.cos(elongation));
        return new MoonIlluminationResult((1.0 + Math.cos(phaseAngle)) / 2.0);
    }
}
