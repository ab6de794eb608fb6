/*
 * Ties the video view's playback to its texture surface. A new surface texture is wrapped and the
 * video opened. A destroyed one is released along with the player. A resize while the target state
 * is 3 resumes playback.
 */
package app.video;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import com.fenvaro.common.component.widgets.view.TextureVideoView;

public final class SurfaceListener implements TextureView.SurfaceTextureListener {

    public final TextureVideoView videoView;

    public SurfaceListener(TextureVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        videoView.surface = new Surface(surfaceTexture);
        videoView.openVideo();
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        if (videoView.surface != null) {
            videoView.surface.release();
            videoView.surface = null;
        }
        if (videoView.mediaController != null) {
            videoView.mediaController.hide();
        }
        videoView.release(true);
        // Returning true tells the texture view it may release the surface texture after this
        // call.
        return true;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        boolean isValidState = videoView.targetState == 3;
        boolean hasValidSize = width > 0 && height > 0;
        if (videoView.mediaPlayer != null && isValidState && hasValidSize) {
            // A pending seek position is applied before start, so playback resumes where it was
            // requested.
            if (videoView.seekWhenPrepared != 0) {
                videoView.seekTo(videoView.seekWhenPrepared);
            }
            videoView.start();
        }
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
