/*
 * Handles the end of playback for the video view: it sets both current and target state to 5,
 * hides the media controller if one is set, then forwards completion to the view's own listener.
 */
package app.video;

import android.media.MediaPlayer;

import com.fenvaro.common.component.widgets.view.TextureVideoView;

public final class CompletionListener implements MediaPlayer.OnCompletionListener {

    public final TextureVideoView videoView;

    public CompletionListener(TextureVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        videoView.currentState = 5;
        videoView.targetState = 5;
        if (videoView.mediaController != null) {
            videoView.mediaController.hide();
        }
        if (videoView.onCompletionListener != null) {
            videoView.onCompletionListener.onCompletion(videoView.mediaPlayer);
        }
    }
}
