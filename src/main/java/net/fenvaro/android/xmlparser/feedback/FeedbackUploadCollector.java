/*
 * Runs on the repository's resultExecutor and takes one finished answer per URL from the
 * completion service, in the order the fetches finish rather than the order of urls. Answers go
 * into a LinkedHashMap keyed by URL, so a failed fetch appears with a null text and a repeated URL
 * keeps one entry. The map is posted with siteId only after every answer is in.
 */
package net.fenvaro.android.xmlparser.feedback;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CompletionService;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

/**
 * Waits for every URL's answer and posts (siteId, url to text) to liveData; a cancelled round
 * posts nothing.
 */
public final class FeedbackUploadCollector implements Runnable {
    public final FeedbackRepository repository;
    public final List<String> urls;
    public final CompletionService<Object> completionService;
    public final MutableLiveData<Object> liveData;
    public final String siteId;

    public FeedbackUploadCollector(FeedbackRepository repository, List<String> urls,
            CompletionService<Object> completionService, MutableLiveData<Object> liveData, String siteId) {
        this.repository = repository;
        this.urls = urls;
        this.completionService = completionService;
        this.liveData = liveData;
        this.siteId = siteId;
    }

    @Override
    public void run() {
        LinkedHashMap<String, String> answers = new LinkedHashMap<>();
        for (int i = 0; i < urls.size(); i++) {
            try {
                // take blocks until some task finishes; the loop calls it once per URL, so one
                // task must be submitted for each URL or this waits forever.
                Pair<String, String> answer = (Pair<String, String>) completionService.take().get();
                answers.put(answer.first, answer.second);
            } catch (Exception e) {
                // Any failure ends the round without posting, and the interrupt flag is set again
                // for the executor thread.
                Thread.currentThread().interrupt();
                return;
            }
            // Checked after each answer, so a cancel takes effect at the next finished fetch.
            if (repository.cancelled.get()) {
                return;
            }
        }
        // postValue because this runs off the main thread.
        liveData.postValue(new Pair<>(siteId, answers));
    }
}
