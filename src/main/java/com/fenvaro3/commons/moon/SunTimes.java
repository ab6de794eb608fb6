package com.fenvaro3.commons.moon;

/**
 * Names of the sun altitudes whose crossings the sun screen shows.
 */
public final class SunTimes {

    /**
     * Each twilight is the altitude of the sun's centre in degrees; a visual one also names the
     * limb that touches the horizon (1 the upper, -1 the lower) and counts refraction.
     */
    public enum Twilight {
        VISUAL(0.0, 1.0),
        VISUAL_LOWER(0.0, -1.0),
        HORIZON(0.0, null),
        CIVIL(-6.0, null),
        NAUTICAL(-12.0, null),
        ASTRONOMICAL(-18.0, null),
        GOLDEN_HOUR(6.0, null),
        BLUE_HOUR(-4.0, null),
        NIGHT_HOUR(-8.0, null);

        private final double angle;
        private final Double angularPosition;

        Twilight(double angle, Double angularPosition) {
            this.angle = angle;
            this.angularPosition = angularPosition;
        }

        public double getAngleRad() {
            return Math.toRadians(angle);
        }

        public Double getAngularPosition() {
            return angularPosition;
        }
    }
}
