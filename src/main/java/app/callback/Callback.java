/*
 * Listener for errors, error messages and status codes, each with a source object.
 */
package app.callback;

import com.bykv.vk.openvk.Lxb.Lxb.Lxb.lk.lk;

public interface Callback {
    void onError(lk sourceInfo, int errLevel);

    void onErrorMessage(lk sourceInfo, int errLevel, String str);

    void onStatus(lk sourceInfo, int status);
}
