package app.network;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;

/**
 * Fetches the text of a web page or feed, such as the Japan Meteorological Agency's press list
 * and volcano feed.
 */
public final class NetworkFetcher {

    /**
     * Returns the body as UTF-8 text, or null when the request fails.
     */
    public static String fetchText(String url) {
        InputStream inputStream = null;
        try {
            URLConnection connection = new URL(url).openConnection();
            // 5 s to connect and 10 s allowed between reads, as for the theme downloads.
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(10000);
            connection.connect();
            inputStream = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Throwable ignored) {
                }
            }
        }
    }
}
