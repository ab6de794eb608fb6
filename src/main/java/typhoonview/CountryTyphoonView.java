package typhoonview;

import android.content.Context;

/**
 * A country weather service's typhoon page: mode 0 Korea (KMA), 1 Thailand (TMD), 2 Vietnam
 * (NCHMF).
 */
public final class CountryTyphoonView extends TyphoonDetailView {
    public CountryTyphoonView(Context context, int mode) {
        super(context, mode);
    }

    @Override
    public String pageUrl() {
        switch (mode) {
            case 0:
                return "https://www.weather.go.kr/w/typhoon/report.do";
            case 1:
                return "https://www.tmd.go.th/en/storm-tracking";
            default:
                return "https://nchmf.gov.vn/kttv/";
        }
    }
}
