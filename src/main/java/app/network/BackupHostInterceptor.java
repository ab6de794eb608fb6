package app.network;

import android.util.Log;

import chain.HttpChain;

import http.HttpCall;
import http.HttpInterceptor;
import http.HttpRequest;
import http.HttpRequestBuilder;
import http.HttpResponse;
import http.HttpUrlBuilder;

import text.StringExtensions;

import util.StringUtils;

import java.io.IOException;

/**
 * Host switching only affects later requests, because the host is read from useBackupHost when
 * each request is built.
 */
public final class BackupHostInterceptor implements HttpInterceptor {

    public boolean useBackupHost = false;
    public int retryCount = 0;

    @Override
    public final HttpResponse intercept(HttpChain chain) throws IOException {
        HttpCall call = chain.call;

        String backupHostUrl = useBackupHost ? "https://backup.zzqservice.example/" : "https://main.zzqservice.example/";
        String backupHostUrl2 = StringExtensions.replace(backupHostUrl, "zzq", "");
        HttpRequest request = chain.request;
        HttpRequestBuilder requestBuilder = request.newBuilder();
        HttpUrlBuilder urlBuilder = request.url.newBuilder();
        urlBuilder.scheme("https");
        // Only the bare host is kept, e.g. "backup.service.example"; the request keeps its path
        // and query.
        urlBuilder.host(StringExtensions.removeSuffix(StringExtensions.removePrefix(StringExtensions.removePrefix(backupHostUrl2, "https://"), "http://"), "/"));
        requestBuilder.url = urlBuilder.build();
        HttpRequest newRequest = requestBuilder.build();

        try {
            HttpResponse response = chain.proceed(newRequest);
            // An unsuccessful response counts as a failure but is still returned unchanged.
            if (!response.isSuccessful()) {
                switchHostOnFailure();
            }
            return response;
        } catch (IOException e) {
            switchHostOnFailure();
            // The original exception is kept as the cause.
            throw new IOException(StringUtils.concat("Network Error: ", e.getMessage()), e);
        }
    }

    // 请求失败时调用：首次失败只计数，之后每次失败都切换主备，在下个请求中生效
    public final void switchHostOnFailure() {
        if (this.retryCount < 1) {
            this.retryCount++;
        } else {
            Log.i("dev-tag", "changeBackup OriBackup = " + this.useBackupHost);
            this.useBackupHost = !this.useBackupHost;
        }
    }
}
