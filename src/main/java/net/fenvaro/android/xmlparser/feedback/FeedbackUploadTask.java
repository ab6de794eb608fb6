/*
 * Reads one URL's body as text and returns it paired with the URL. A non-200 status, any
 * exception, or a round that was already cancelled gives a null text instead of throwing, so the
 * collector gets one pair for every task.
 */
package net.fenvaro.android.xmlparser.feedback;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Callable;

import androidx.core.util.Pair;

/** Reads one URL; gives (url, text), or (url, null) when it fails or the round was cancelled. */
public final class FeedbackUploadTask implements Callable<Object> {
    public final FeedbackRepository repository;
    public final String url;

    public FeedbackUploadTask(FeedbackRepository repository, String url) {
        this.repository = repository;
        this.url = url;
    }

    @Override
    public Object call() {
        // A cancelled round skips the network entirely.
        if (repository.cancelled.get()) {
            return new Pair<String, String>(url, null);
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // 15 seconds for connecting and 15 for each read wait, so a stalled server fails the
            // task instead of blocking a pool thread.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            // Any status other than 200, 204 included, counts as a failure.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return new Pair<String, String>(url, null);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                // Copies the body in 4 KB chunks until the end of the stream; the whole body is
                // held in memory.
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                // The bytes are decoded as UTF-8, whatever charset the server declares.
                return new Pair<>(url, out.toString("UTF-8"));
            }
        } catch (Exception e) {
            return new Pair<String, String>(url, null);
        } finally {
            // Runs on every path, the early returns included.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
