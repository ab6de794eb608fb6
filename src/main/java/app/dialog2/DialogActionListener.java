/*
 * One DialogInterface click listener serves three kinds of dialog. actionType decides how the
 * untyped target is cast and what the click does, and the index of the clicked button is ignored.
 */
package app.dialog2;

import android.content.DialogInterface;
import android.media.MediaPlayer;

import app.bridge.TaggedAdapter;
import theme.ThemeFragment;
import app.video.ErrorListener;

import com.fenvaro.common.component.widgets.view.TextureVideoView;
import com.fenvaro.weather8.ui.parts.launch.LaunchLocationActivity;

import weather.ListenerRegistry;

public final class DialogActionListener implements DialogInterface.OnClickListener {

    public final Object target;
    public final int actionType;

    public DialogActionListener(Object target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (actionType) {
            // Case 0: the target is a TaggedAdapter that wraps a LaunchLocationActivity. The click
            // opens the app settings screen and records on the activity that settings were opened.
            case 0: {
                LaunchLocationActivity activity = (LaunchLocationActivity) ((TaggedAdapter) this.target).target;
                activity.startActivity(activity.buildAppSettingsIntent());
                activity.returnedFromSettings = true;
                return;
            }
            // Case 1: the click hands the video's media player to its completion listener, if one
            // is set, as if playback had ended.
            case 1: {
                TextureVideoView videoView = ((ErrorListener) this.target).videoView;
                MediaPlayer.OnCompletionListener onCompletionListener = videoView.onCompletionListener;
                if (onCompletionListener != null) {
                    onCompletionListener.onCompletion(videoView.mediaPlayer);
                }
                return;
            }
            // Any other actionType needs a ThemeFragment target. The theme is applied only while
            // its state is not registered with ListenerRegistry.
            default: {
                ThemeFragment target = (ThemeFragment) this.target;
                if (!ListenerRegistry.isRegistered(target.themeState)) {
                    ThemeFragment.applyTheme(target);
                }
                return;
            }
        }
    }
}
