package app.push;

/**
 * The typhoon information of a city's region code (its country code, "JP"): the weather service
 * whose typhoon page the typhoon view shows for that country (see OtherCountryTyphoonView). The
 * Japan information pages (reports, volcanoes, typhoons) are offered for a city in Japan, the
 * typhoon page alone for the other countries listed.
 */
public final class PushDialogHolder {
    private static final String[][] SERVICES = {
            {"JP", "Japan Meteorological Agency"},
            {"US", "National Hurricane Center"},
            {"KR", "Korea Meteorological Administration"},
            {"TH", "Thai Meteorological Department"},
            {"VN", "National Center for Hydro-Meteorological Forecasting"},
    };

    private PushDialogHolder() {
    }

    /** The service giving typhoon information for the region code, or null when none does. */
    public static String findTyphoonInfo(String regionCode) {
        if (regionCode == null) {
            return null;
        }
        String code = regionCode.trim();
        for (String[] service : SERVICES) {
            if (service[0].equalsIgnoreCase(code)) {
                return service[1];
            }
        }
        return null;
    }
}
