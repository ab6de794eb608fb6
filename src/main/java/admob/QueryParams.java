/*
 * Builds URL query strings. addParam stores key=value pairs in order, and buildQuery joins them
 * with & and then appends a shifted timestamp, a hash of the package name and a final hash over an
 * id plus everything before it. buildQuery reads WeatherDataConfig.preferences and context, so
 * both must be set before it runs.
 */
package admob;

import android.net.Uri;

import fenvaro.lib.weather.weather_data.WeatherDataConfig;
import fenvaro.lib.weather.weather_data.http.WeatherHttpApi;
import fenvaro.lib.weather.weather_data_api.Api;

import java.util.ArrayList;
import java.util.List;

public final class QueryParams {
    public final ArrayList params;

    /**
     * Every mode, listed or default, gives a fresh empty list; the int only chooses between
     * identical branches.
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

    public QueryParams(ArrayList params) {
        this.params = params;
    }

    /**
     * Only the value goes through Uri.encode; the key is added raw, so it must already be
     * URL-safe. Example: key "q" and value "a b" give "q=a%20b".
     */
    public static void addParam(QueryParams queryParams, String key, String value) {
        queryParams.params.add(new StringBuilder(key).append("=").append(Uri.encode(value)).toString());
    }

    public static String buildQuery(QueryParams queryParams) {
        StringBuilder sb = new StringBuilder();
        int i = 0;
        ArrayList arrayList;
        while (true) {
            arrayList = queryParams.params;
            // The separator goes before every pair except the first, so ["a=1","b=2"] yields
            // "a=1&b=2".
            if (i >= arrayList.size()) break;
            if (i > 0) {
                sb.append("&");
            }
            sb.append((String) arrayList.get(i));
            i++;
        }
        // Timestamp shifted by the stored host offset, then package hash and a hash over the whole query
        long currentTimeMillis = System.currentTimeMillis() + WeatherDataConfig.preferences.getLong("ProxyUpdateHostOffset", 0L);
        // With no pairs the timestamp is the first field and gets no leading &. Example: a single
        // pair "a=1" ends up as "a=1&kxts=T&ktpm=P&ktid=I".
        sb.append(arrayList.isEmpty() ? "kxts=" : "&kxts=");
        sb.append(currentTimeMillis);
        String packageHash = WeatherHttpApi.md5(WeatherDataConfig.context.getPackageName());
        sb.append("&ktpm=");
        sb.append(packageHash);
        // The hash input is the id string followed by the whole query so far, including kxts and
        // ktpm, so adding any field before this line changes ktid; ktid is not part of its own
        // input.
        String idHash = WeatherHttpApi.md5(Api.getKtId(WeatherDataConfig.context) + ((Object) sb));
        sb.append("&ktid=");
        sb.append(idHash);
        return sb.toString();
    }
}
