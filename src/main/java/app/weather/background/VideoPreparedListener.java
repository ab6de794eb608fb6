/*
 * Handles a MediaPlayer becoming prepared, with behaviour chosen by kind. Kind 0 serves the
 * weather background: it loops the clip and starts the holder's video view. Any other kind serves
 * TextureVideoView itself, recording that it is prepared, forwarding to the view's own prepared
 * listener, applying a pending seek, matching the surface buffer to the video size and then
 * starting or showing controls according to targetState.
 */
package app.weather.background;

import android.media.MediaPlayer;
import android.widget.MediaController;

import com.fenvaro.common.component.widgets.view.TextureVideoView;

import app.binding.WeatherVideoHolder;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    /**
     * 0 means target is a WeatherVideoHolder; any other value means it is a TextureVideoView, and
     * the casts below depend on that.
     */
    public final int kind;
    public final Object target;

    public VideoPreparedListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        switch (this.kind) {
            case 0:
                // Looping is set on the prepared player so the background clip repeats without
                // being prepared again.
                mediaPlayer.setLooping(true);
                ((WeatherVideoHolder) this.target).videoView.start();
                break;
            default:
                TextureVideoView textureVideoView = (TextureVideoView) this.target;
                // The state and the pause and seek flags are set before forwarding, so the
                // forwarded listener already sees them.
                textureVideoView.currentState = 2;
                textureVideoView.canPause = true;
                textureVideoView.canSeekBack = true;
                textureVideoView.canSeekForward = true;
                MediaPlayer.OnPreparedListener onPreparedListener = textureVideoView.onPreparedListener;
                if (onPreparedListener != null) {
                    // The forwarded call receives the view's stored mediaPlayer, not the player
                    // passed into this method.
                    onPreparedListener.onPrepared(textureVideoView.mediaPlayer);
                }
                MediaController mediaController = textureVideoView.mediaController;
                if (mediaController != null) {
                    mediaController.setEnabled(true);
                }
                textureVideoView.videoWidth = mediaPlayer.getVideoWidth();
                textureVideoView.videoHeight = mediaPlayer.getVideoHeight();
                // A position stored before preparation is applied now; 0 counts as no pending
                // seek.
                int seekPosition = textureVideoView.seekWhenPrepared;
                if (seekPosition != 0) {
                    textureVideoView.seekTo(seekPosition);
                }
                // Only a known size resizes the surface buffer, e.g. a 1920x1080 clip gets a
                // 1920x1080 buffer so frames are not scaled twice.
                if (textureVideoView.videoWidth != 0 && textureVideoView.videoHeight != 0) {
                    textureVideoView.getSurfaceTexture().setDefaultBufferSize(textureVideoView.videoWidth, textureVideoView.videoHeight);
                    // targetState 3 is the value that leads to start here; the controller is then
                    // shown with its default timeout.
                    if (textureVideoView.targetState == 3) {
                        textureVideoView.start();
                        MediaController startedController = textureVideoView.mediaController;
                        if (startedController != null) {
                            startedController.show();
                            break;
                        }
                    } else if (!textureVideoView.isPlaying() && (seekPosition != 0 || textureVideoView.getCurrentPosition() > 0)) {
                        MediaController pausedController = textureVideoView.mediaController;
                        if (pausedController != null) {
                            pausedController.show(0);
                        }
                        break;
                    }
                } else if (textureVideoView.targetState == 3) {
                    textureVideoView.start();
                    break;
                }
                break;
        }
    }
}
