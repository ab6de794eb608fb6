/*
 * Passes media player buffering progress to the video view by storing the latest percent in its
 * currentBufferPercentage field, replacing the earlier value on each update.
 */
package app.video;

import android.media.MediaPlayer;

import com.fenvaro.common.component.widgets.view.TextureVideoView;

public final class BufferingListener implements MediaPlayer.OnBufferingUpdateListener {

    public final TextureVideoView videoView;

    public BufferingListener(TextureVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public final void onBufferingUpdate(MediaPlayer mp, int percent) {
        videoView.currentBufferPercentage = percent;
    }

}
