/*
 * Passes media player info events to the video view's own info listener when one is set, and
 * always returns true to report each event as handled.
 */
package app.video;

import android.media.MediaPlayer;

import com.fenvaro.common.component.widgets.view.TextureVideoView;

public final class InfoListener implements MediaPlayer.OnInfoListener {
    public final TextureVideoView videoView;

    public InfoListener(TextureVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public final boolean onInfo(MediaPlayer mp, int arg1, int arg2) {
        if (videoView.onInfoListener != null) {
            videoView.onInfoListener.onInfo(mp, arg1, arg2);
        }
        return true;
    }
}
