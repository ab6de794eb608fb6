/*
 * Callback base whose onStatus does nothing; subclasses supply both error methods.
 */
package app.callback;

import com.bykv.vk.openvk.Lxb.Lxb.Lxb.lk.lk;

public abstract class AbstractCallback implements Callback {
    @Override
    public void onStatus(lk sourceInfo, int status) {
    }
}
