// Stand-in for Pangle (ByteDance ad SDK): its ad video player, with the state its stall and progress watcher keeps; it is given no media here.
package com.bytedance.sdk.openadsdk.core.NXR.ZU;

import android.media.MediaPlayer;
import android.os.Handler;

public class lk {
    /** The platform player, or null while no video is set (always, here). */
    public MediaPlayer mediaPlayer;
    /** Where the watcher's polls are posted. */
    public Handler handler;
    /** How often the watcher polls, in ms. */
    public long checkInterval = 200L;
    /** The position at the last poll, or Long.MIN_VALUE before the first. */
    public long lastPosition = Long.MIN_VALUE;
    /** Whether a stall has been reported and not yet ended. */
    public boolean stalled;
    /** How long the position has stood still, in ms. */
    public long stallDuration;
    /** All stalls so far, in ms. */
    public long totalStallTime;
    /** Whether playback reached its end. */
    public boolean completed;

    /** The current position, in ms. */
    public long kqm() {
        return mediaPlayer == null ? 0L : mediaPlayer.getCurrentPosition();
    }

    /** Whether it is playing. */
    public boolean lc() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    /** The video's length, in ms. */
    public long VVE() {
        return mediaPlayer == null ? 0L : mediaPlayer.getDuration();
    }

    /** Whether playback is over. */
    public boolean LD() {
        return completed;
    }
}
