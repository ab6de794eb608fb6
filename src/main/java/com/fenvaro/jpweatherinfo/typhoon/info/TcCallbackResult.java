/*
 * Holds one typhoon's latest position and readings, filled by TyphoonRepository.toCallbackResult;
 * its distance is set by NearestTyphoonTask when it is picked as nearer.
 */
package com.fenvaro.jpweatherinfo.typhoon.info;

import util.StringUtils;

public final class TcCallbackResult {
    public double latitude;
    public double longitude;
    public String name;
    /** Shown when name is empty: the typhoon's id in the feed. */
    public String altName;
    public String intensity;
    public String windSpeed;
    public String moveDirection;
    public String pressure;
    /**
     * Stays 0 unless NearestTyphoonTask picks this result as nearer than an earlier one.
     */
    public double distance;
    public String analysisTime;
    public boolean flagged;

    @Override
    public final String toString() {
        // Prints the position, name, intensity, wind speed and direction, with the unit written as
        // the literal "kt" rather than read from data; altName, pressure, distance and
        // analysisTime are left out.
        return StringUtils.finish(new StringBuilder("TcCallBackResult{lat=").append(this.latitude).append(", lng=").append(this.longitude).append(", name='").append(this.name).append("', intensity='").append(this.intensity).append("', windSpeed='").append(this.windSpeed).append("', windSpeedUnit='kt', moveDirection='"), this.moveDirection, "'}");
    }
}
