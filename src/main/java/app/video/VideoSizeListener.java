/*
 * Resizes the video view when the player reports new video dimensions. It reads the size from the
 * player, sets the surface texture's buffer to that size and requests a new layout.
 */
package app.video;

import android.media.MediaPlayer;

import com.fenvaro.common.component.widgets.view.TextureVideoView;

public final class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {

    public final TextureVideoView videoView;

    public VideoSizeListener(TextureVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public final void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        videoView.videoWidth = mp.getVideoWidth();
        videoView.videoHeight = mp.getVideoHeight();
        // A zero width or height leaves the buffer and layout unchanged.
        if (videoView.videoWidth != 0 && videoView.videoHeight != 0) {
            videoView.getSurfaceTexture().setDefaultBufferSize(videoView.videoWidth, videoView.videoHeight);
            videoView.requestLayout();
        }
    }
}
