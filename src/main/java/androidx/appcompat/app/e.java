package androidx.appcompat.app;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.ListPopupWindow;

import com.fenvaro.jpweatherinfo.moon_phase.MoonPhaseActivity;
import com.fenvaro.wallpaper.base._BaseWallpaperService;

/**
 * The app's popup-menu item listeners, chosen by kind. Kind 1 is the moon phase screen's overflow
 * menu, whose only row opens the system preview of the app's live wallpaper.
 */
public final class e implements AdapterView.OnItemClickListener {
    public final int kind;
    public final Object target;
    public final Object popup;

    public e(int kind, Object target, Object popup) {
        this.kind = kind;
        this.target = target;
        this.popup = popup;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (kind) {
            case 1:
            default: {
                MoonPhaseActivity activity = (MoonPhaseActivity) target;
                ((ListPopupWindow) popup).dismiss();
                Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                        new ComponentName(activity, _BaseWallpaperService.class));
                try {
                    activity.startActivity(intent);
                } catch (Throwable th) {
                    // Launchers without the preview get the general live wallpaper picker.
                    try {
                        activity.startActivity(new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER));
                    } catch (Throwable th2) {
                        th2.printStackTrace();
                    }
                }
            }
        }
    }
}
