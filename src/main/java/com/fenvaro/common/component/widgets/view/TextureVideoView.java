/*
 * Plays a URI through a MediaPlayer that renders onto this view's Surface. openVideo builds the
 * player only once both uri and surface are set, and it is called from setVideoURI. currentState
 * records what the player can do now, while targetState records what the client last asked for.
 * start, pause and seekTo therefore work before preparation: they record the request and act on
 * the player only when isInPlaybackState is true. The six player callbacks go to helper listener
 * objects that are built once with this view and attached to each new player. Audio focus is
 * requested on open and given up on release or stop when shouldRequestAudioFocus is set.
 */
package com.fenvaro.common.component.widgets.view;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;
import android.widget.MediaController;

import app.video.BufferingListener;
import app.video.CompletionListener;
import app.video.ErrorListener;
import app.video.InfoListener;
import app.video.SurfaceListener;
import app.video.VideoSizeListener;
import app.weather.background.VideoPreparedListener;

/**
 * A video view drawn on a TextureView, so it can sit under other views and its current frame can
 * be read back (getBitmap). States follow VideoView: -1 error, 0 idle, 1 preparing, 2 prepared,
 * 3 playing, 4 paused, 5 playback completed. targetState is the state the client asked for.
 */
public class TextureVideoView extends TextureView implements MediaController.MediaPlayerControl {
    /**
     * isInPlaybackState treats states 2 to 5 as ones where the player may be queried and
     * controlled.
     */
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;

    public Uri uri;
    /**
     * currentState follows the player, while targetState keeps the client's last request; start
     * and pause set targetState even when the player is not ready.
     */
    public int currentState = STATE_IDLE;
    public int targetState = STATE_IDLE;
    /**
     * openVideo does nothing while this is null.
     */
    public Surface surface;
    public MediaPlayer mediaPlayer;
    /**
     * Both are 0 until a size is stored; onMeasure uses them only as the preferred size.
     */
    public int videoWidth;
    public int videoHeight;
    public MediaController mediaController;
    public MediaPlayer.OnCompletionListener onCompletionListener;
    public MediaPlayer.OnPreparedListener onPreparedListener;
    public MediaPlayer.OnErrorListener onErrorListener;
    public MediaPlayer.OnInfoListener onInfoListener;
    public int currentBufferPercentage;
    /**
     * Pending seek in milliseconds, stored when seekTo comes before the player can seek;
     * setVideoURI and an immediate seek reset it to 0.
     */
    public int seekWhenPrepared;
    public boolean canPause;
    public boolean canSeekBack;
    public boolean canSeekForward;
    public boolean shouldRequestAudioFocus = true;

    /**
     * Built once and reused for every player that openVideo creates.
     */
    public final MediaPlayer.OnVideoSizeChangedListener playerSizeListener = new VideoSizeListener(this);
    public final MediaPlayer.OnPreparedListener playerPreparedListener = new VideoPreparedListener(this, 1);
    public final MediaPlayer.OnCompletionListener playerCompletionListener = new CompletionListener(this);
    public final MediaPlayer.OnInfoListener playerInfoListener = new InfoListener(this);
    public final MediaPlayer.OnErrorListener playerErrorListener = new ErrorListener(this);
    public final MediaPlayer.OnBufferingUpdateListener playerBufferingListener = new BufferingListener(this);

    public TextureVideoView(Context context) {
        this(context, null);
    }

    public TextureVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoWidth = 0;
        videoHeight = 0;
        setSurfaceTextureListener(new SurfaceListener(this));
        // Until the video draws a frame, the screen's background beneath shows through.
        setOpaque(false);
        setFocusable(true);
        setFocusableInTouchMode(true);
        requestFocus();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize takes the spec's size for AT_MOST and EXACTLY, so an EXACTLY 1080 width
        // measures 1080 whatever the video; videoWidth counts only under UNSPECIFIED.
        int width = getDefaultSize(videoWidth, widthMeasureSpec);
        int height = getDefaultSize(videoHeight, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    public void setVideoPath(String path) {
        setVideoURI(Uri.parse(path));
    }

    public void setVideoURI(Uri uri) {
        this.uri = uri;
        // A new source drops any pending seek; openVideo returns at once if the surface is not
        // there yet.
        seekWhenPrepared = 0;
        openVideo();
        requestLayout();
        invalidate();
    }

    public void setShouldRequestAudioFocus(boolean shouldRequestAudioFocus) {
        this.shouldRequestAudioFocus = shouldRequestAudioFocus;
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnErrorListener(MediaPlayer.OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setOnInfoListener(MediaPlayer.OnInfoListener listener) {
        onInfoListener = listener;
    }

    public void setMediaController(MediaController controller) {
        // The old controller is hidden before it is replaced.
        if (mediaController != null) {
            mediaController.hide();
        }
        mediaController = controller;
        // The controller is wired only when a player exists; otherwise openVideo wires it after
        // creating one.
        if (mediaPlayer != null && mediaController != null) {
            mediaController.setMediaPlayer(this);
            mediaController.setAnchorView(this);
            mediaController.setEnabled(isInPlaybackState());
        }
    }

    /**
     * Opens the player once both a URI and a surface exist; until then it waits.
     */
    public void openVideo() {
        if (uri == null || surface == null) {
            return;
        }
        // The old player goes first, but the client's target state stays.
        release(false);
        if (shouldRequestAudioFocus) {
            AudioManager am = (AudioManager) getContext().getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
            // With a null listener, later focus changes are not observed.
            am.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnPreparedListener(playerPreparedListener);
            mediaPlayer.setOnVideoSizeChangedListener(playerSizeListener);
            mediaPlayer.setOnCompletionListener(playerCompletionListener);
            mediaPlayer.setOnErrorListener(playerErrorListener);
            mediaPlayer.setOnInfoListener(playerInfoListener);
            mediaPlayer.setOnBufferingUpdateListener(playerBufferingListener);
            currentBufferPercentage = 0;
            mediaPlayer.setDataSource(getContext().getApplicationContext(), uri);
            mediaPlayer.setSurface(surface);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setScreenOnWhilePlaying(true);
            // prepareAsync returns before preparation finishes, which is why the state here is
            // only PREPARING.
            mediaPlayer.prepareAsync();
            currentState = STATE_PREPARING;
            // isInPlaybackState is false while PREPARING, so the controller starts out disabled.
            if (mediaPlayer != null && mediaController != null) {
                mediaController.setMediaPlayer(this);
                mediaController.setAnchorView(this);
                mediaController.setEnabled(isInPlaybackState());
            }
        } catch (Exception ex) {
            // Any failure while building or preparing the player puts both states in error and is
            // reported to the error listener as MEDIA_ERROR_UNKNOWN with extra 0; the player
            // passed along may be the one just created.
            Log.w("TextureVideoView", "Unable to open content: " + uri, ex);
            currentState = STATE_ERROR;
            targetState = STATE_ERROR;
            playerErrorListener.onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    public void stopPlayback() {
        if (mediaPlayer != null) {
            // Unlike release, this stops the player first and always clears targetState as well.
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            currentState = STATE_IDLE;
            targetState = STATE_IDLE;
            if (shouldRequestAudioFocus) {
                AudioManager am = (AudioManager) getContext().getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
                am.abandonAudioFocus(null);
            }
        }
    }

    /**
     * Releases the player; clearTargetState also forgets what the client asked for.
     */
    public void release(boolean clearTargetState) {
        if (mediaPlayer != null) {
            // The player is reset before release; audio focus is given up only when a player
            // existed.
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
            currentState = STATE_IDLE;
            if (clearTargetState) {
                targetState = STATE_IDLE;
            }
            if (shouldRequestAudioFocus) {
                AudioManager am = (AudioManager) getContext().getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
                am.abandonAudioFocus(null);
            }
        }
    }

    public boolean isInPlaybackState() {
        return mediaPlayer != null && currentState != STATE_ERROR && currentState != STATE_IDLE
                && currentState != STATE_PREPARING;
    }

    @Override
    public void start() {
        // When the player is not ready, only the request is recorded in targetState.
        if (isInPlaybackState()) {
            mediaPlayer.start();
            currentState = STATE_PLAYING;
        }
        targetState = STATE_PLAYING;
    }

    @Override
    public void pause() {
        // Pausing acts only on a player that is actually playing; targetState becomes PAUSED
        // either way.
        if (isInPlaybackState() && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            currentState = STATE_PAUSED;
        }
        targetState = STATE_PAUSED;
    }

    @Override
    public int getDuration() {
        // Returns -1 while no duration can be read, for example during preparation.
        return isInPlaybackState() ? mediaPlayer.getDuration() : -1;
    }

    @Override
    public int getCurrentPosition() {
        return isInPlaybackState() ? mediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public void seekTo(int msec) {
        if (isInPlaybackState()) {
            mediaPlayer.seekTo(msec);
            seekWhenPrepared = 0;
        } else {
            // Kept for later because the player cannot seek yet.
            seekWhenPrepared = msec;
        }
    }

    @Override
    public boolean isPlaying() {
        return isInPlaybackState() && mediaPlayer.isPlaying();
    }

    @Override
    public int getBufferPercentage() {
        // Returns 0 once the player is released, even if an old percentage is still stored.
        return mediaPlayer != null ? currentBufferPercentage : 0;
    }

    @Override
    public boolean canPause() {
        // These return the stored flags, which start out false.
        return canPause;
    }

    @Override
    public boolean canSeekBackward() {
        return canSeekBack;
    }

    @Override
    public boolean canSeekForward() {
        return canSeekForward;
    }

    @Override
    public int getAudioSessionId() {
        // Returns 0 when there is no player.
        return mediaPlayer != null ? mediaPlayer.getAudioSessionId() : 0;
    }
}
