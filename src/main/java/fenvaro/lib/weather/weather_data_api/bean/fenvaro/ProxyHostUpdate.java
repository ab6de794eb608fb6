package fenvaro.lib.weather.weather_data_api.bean.fenvaro;

/**
 * Answer of the config host's /weather/url: the API host to use from now on and the server time.
 */
public class ProxyHostUpdate {
    public int code;
    public Odata data;

    public static class Odata {
        /** Base URL of the API host, e.g. "https://api.example". */
        public String url;
        public String name;
        /** Server time in ms. */
        public long timestamp;
    }
}
