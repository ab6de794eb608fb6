/*
 * Handles media player errors for the video view: it logs both codes, sets both states to -1 and
 * hides the controller. It then lets the view's own error listener handle the error, or else shows
 * a dialog.
 */
package app.video;

import android.app.AlertDialog;
import android.media.MediaPlayer;
import android.util.Log;

import com.fenvaro.common.component.widgets.view.TextureVideoView;

import app.dialog2.DialogActionListener;

public final class ErrorListener implements MediaPlayer.OnErrorListener {

    public final TextureVideoView videoView;

    public ErrorListener(TextureVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public final boolean onError(MediaPlayer mp, int framework_err, int impl_err) {
        Log.d("TextureVideoView", "Error: " + framework_err + "," + impl_err);
        videoView.currentState = -1;
        videoView.targetState = -1;
        if (videoView.mediaController != null) {
            videoView.mediaController.hide();
        }
        // When the view's listener returns true, it has handled the error and no dialog is shown.
        if (videoView.onErrorListener != null && videoView.onErrorListener.onError(videoView.mediaPlayer, framework_err, impl_err)) {
            return true;
        }
        // A dialog needs a window, so without a window token the error is only logged and the
        // state reset.
        if (videoView.getWindowToken() != null) {
            videoView.getContext().getResources();
            int message_id;
            if (framework_err == MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK) {
                message_id = android.R.string.VideoView_error_text_invalid_progressive_playback;
            } else {
                message_id = android.R.string.VideoView_error_text_unknown;
            }
            new AlertDialog.Builder(videoView.getContext()).setMessage(message_id)
                    .setPositiveButton(android.R.string.VideoView_error_button, new DialogActionListener(this, 1)).setCancelable(false).show();
        }
        // Returns true on every path, so the player treats the error as handled and does not go on
        // to call its completion listener.
        return true;
    }
}
