package net.fenvaro.android.xmlparser.feedback;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Fetches the feedback links of a site: each URL on networkExecutor (FeedbackUploadTask), the
 * answers gathered on resultExecutor (FeedbackUploadCollector). cancelled stops a running round.
 */
public final class FeedbackRepository {
    public final AtomicBoolean cancelled = new AtomicBoolean(false);
    public final ExecutorService networkExecutor = Executors.newFixedThreadPool(3);
    public final ExecutorService resultExecutor = Executors.newSingleThreadExecutor();
}
