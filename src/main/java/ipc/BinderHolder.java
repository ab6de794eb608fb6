package ipc;

import android.os.IBinder;

/**
 * Something that hands out the binder of the service it stands for.
 */
public interface BinderHolder {
    IBinder getBinder();
}
