package typhoonview;

import android.content.Context;

/**
 * A typhoon page centred on a point: mode 0 the US National Hurricane Center's map, mode 1 the
 * JMA typhoon map.
 */
public final class LatLngTyphoonView extends TyphoonDetailView {
    public double latitude;
    public double longitude;

    public LatLngTyphoonView(Context context, int mode) {
        super(context, mode);
    }

    @Override
    public String pageUrl() {
        if (mode == 1) {
            return "https://www.jma.go.jp/bosai/map.html#5/" + latitude + "/" + longitude + "/&contents=typhoon";
        }
        return "https://www.nhc.noaa.gov/refresh/graphics_at1+shtml/?lat=" + latitude + "&lon=" + longitude;
    }
}
