/*
 * Rewrites every request to https and to one of two hosts, chosen by useBackupHost. A failed
 * response or an IOException calls switchHostOnFailure, so only later requests see the switched
 * host. The flag and the counter are kept on the instance and shared by all requests through it.
 */
package app.network;

import android.util.Log;

import kotlin.text.StringsKt;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;


import java.io.IOException;

public final class BackupHostInterceptor implements Interceptor {

    public boolean useBackupHost = false;
    public int retryCount = 0;

    @Override
    public final Response intercept(Chain chain) throws IOException {
        Call call = chain.call();

        String backupHostUrl = useBackupHost ? "https://backup.zzqservice.example/" : "https://main.zzqservice.example/";
        String backupHostUrl2 = StringsKt.replace(backupHostUrl, "zzq", "", false);
        Request request = chain.request();
        Request.Builder requestBuilder = request.newBuilder();
        HttpUrl.Builder urlBuilder = request.url().newBuilder();
        urlBuilder.scheme("https");
        urlBuilder.host(StringsKt.removeSuffix(StringsKt.removePrefix(StringsKt.removePrefix(backupHostUrl2, "https://"), "http://"), "/"));
        requestBuilder.url(urlBuilder.build());
        Request newRequest = requestBuilder.build();

        try {
            Response response = chain.proceed(newRequest);
            // A non-2xx response is still returned to the caller, but it counts as a failure.
            if (!response.isSuccessful()) {
                switchHostOnFailure();
            }
            return response;
        } catch (IOException e) {
            switchHostOnFailure();
            // The original exception is kept as the cause, and its message is prefixed.
            throw new IOException("Network Error: " + e.getMessage(), e);
        }
    }

    // 请求失败时调用：首次失败只计数，之后每次失败都切换主备，在下个请求中生效
    public final void switchHostOnFailure() {
        // Trace from a fresh instance: the first failure sets retryCount to 1, the second flips to
        // the backup host, and the third flips back, because retryCount stays at 1.
        if (this.retryCount < 1) {
            this.retryCount++;
        } else {
            Log.i("dev-tag", "changeBackup OriBackup = " + this.useBackupHost);
            this.useBackupHost = !this.useBackupHost;
        }
    }
}
