package app.bitmap;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * A BitmapLoader's main-thread handler: message 0 carries a finished BitmapRequest, whose bitmap
 * is shown in its view. A failed load (no bitmap) leaves the view as it is.
 */
public final class ResultHandler extends Handler {
    public ResultHandler() {
        super(Looper.getMainLooper());
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0 && msg.obj instanceof BitmapRequest) {
            BitmapRequest request = (BitmapRequest) msg.obj;
            if (request.bitmap != null && request.target != null) {
                request.target.setImageBitmap(request.bitmap);
            }
        }
    }
}
