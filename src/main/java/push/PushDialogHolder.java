package push;

import java.util.Locale;

import pool.ObjectPool;

/** The push promotion dialog that is showing (null when none) and the callback told of pushes. */
public final class PushDialogHolder {
    public static Object instance;
    public static ObjectPool callback;

    private PushDialogHolder() {
    }

    /** The name of a region (country) code in the user's language, e.g. "JP" gives "Japan". */
    public static String getRegionName(String regionCode) {
        if (regionCode == null || regionCode.isEmpty()) {
            return "";
        }
        return new Locale("", regionCode).getDisplayCountry();
    }
}
