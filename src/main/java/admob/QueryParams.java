package admob;

import android.graphics.Path;
import android.net.Uri;

import fenvaro.lib.weather.weather_data.WeatherDataConfig;
import fenvaro.lib.weather.weather_data.http.WeatherHttpApi;
import fenvaro.lib.weather.weather_data_api.Api;

import java.util.ArrayList;
import java.util.List;

import trim.v_2;

import o2.n_2;

/**
 * One list serves several roles; each method casts elements to its own type, so use a list only
 * through matching methods.
 */
public final class QueryParams implements r2.e {
    public final ArrayList params;

    /**
     * Every branch creates the same empty list; the argument selects nothing.
     */
    public QueryParams(int i) {
        switch (i) {
            case 1:
                this.params = new ArrayList();
                break;
            case 2:
                this.params = new ArrayList();
                break;
            case 3:
                this.params = new ArrayList();
                break;
            case 5:
                this.params = new ArrayList();
                break;
            default:
                this.params = new ArrayList();
                break;
        }
    }

    /**
     * Keeps the given list itself, so changes on either side are shared.
     */
    public QueryParams(ArrayList params) {
        this.params = params;
    }

    /**
     * Only the value is URI-encoded; the key goes in as is, so it must not contain '&' or '='.
     */
    public static void addParam(QueryParams queryParams, String key, String value) {
        queryParams.params.add(new StringBuilder(key).append("=").append(Uri.encode(value)).toString());
    }

    /**
     * Example: params "a=1" and "b=2" give "a=1&b=2&kxts=…&ktpm=…&ktid=…".
     */
    public static String buildQuery(QueryParams queryParams) {
        StringBuilder sb = new StringBuilder();
        int i = 0;
        ArrayList arrayList;
        while (true) {
            arrayList = queryParams.params;
            if (i >= arrayList.size()) break;
            if (i > 0) {
                sb.append("&");
            }
            sb.append((String) arrayList.get(i));
            i++;
        }
        // Timestamp shifted by the stored host offset, then package hash and a hash over the whole query
        long currentTimeMillis = System.currentTimeMillis() + WeatherDataConfig.preferences.getLong("ProxyUpdateHostOffset", 0L);
        // With no params the query starts with kxts= and has no leading '&'.
        sb.append(arrayList.isEmpty() ? "kxts=" : "&kxts=");
        sb.append(currentTimeMillis);
        String packageHash = WeatherHttpApi.md5(WeatherDataConfig.context.getPackageName());
        sb.append("&ktpm=");
        sb.append(packageHash);
        // ktid must stay last: its hash covers everything built so far, so anything appended later
        // is not covered.
        String idHash = WeatherHttpApi.md5(Api.getKtId(WeatherDataConfig.context) + ((Object) sb));
        sb.append("&ktid=");
        sb.append(idHash);
        return sb.toString();
    }

    public void draw(Path path) {
        // Walks from last to first, skipping null entries and those whose a flag is true.
        for (int i = this.params.size() - 1; i >= 0; i--) {
            v_2 content = (v_2) this.params.get(i);
            nh.c_2 sharedState = x2.f_2.a_4;
            if (content != null && !content.a) {
                x2.f_2.a(path, content.d.l() / 100.0F, content.e.l() / 100.0F, content.f.l() / 360.0F);
            }
        }
    }

    /**
     * Returns the first entry whose class is cls or a supertype of it, so list order decides
     * between overlaps; null if none match.
     */
    public synchronized b3.i_2 getComponentFactory(Class cls) {
        int size = this.params.size();
        for (int i = 0; i < size; i++) {
            s3.d_2 factoryEntry = (s3.d_2) this.params.get(i);
            if (factoryEntry.a.isAssignableFrom(cls)) {
                return factoryEntry.b;
            }
        }
        return null;
    }

    @Override
    public o2.f_2 q0() {
        ArrayList arrayList = this.params;
        // Reads element 0, so the list must not be empty.
        return ((y2.a_2) arrayList.get(0)).c() ? new o2.k_2(arrayList, 1) : new n_2(arrayList);
    }

    @Override
    public List w0() {
        // Returns the live list, not a copy.
        return this.params;
    }

    @Override
    public boolean z0() {
        ArrayList arrayList = this.params;
        return arrayList.size() == 1 && ((y2.a_2) arrayList.get(0)).c();
    }
}
