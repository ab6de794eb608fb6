/*
 * Logs MediaPlayer errors under the MainBgImpl tag with both error codes and reports them as
 * handled.
 */
package app.weather.background;

import android.media.MediaPlayer;
import android.util.Log;

public final class VideoErrorListener implements MediaPlayer.OnErrorListener {
    @Override // android.media.MediaPlayer.OnErrorListener
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        Log.d("MainBgImpl", "play err: " + what + "," + extra);
        // Returning true marks the error handled, so MediaPlayer does not go on to call its
        // OnCompletionListener.
        return true;
    }
}
