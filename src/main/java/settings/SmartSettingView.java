package settings;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The smart settings list: one row per setting of PreferenceSettings, with its stored on/off
 * state; forced settings show no check box.
 */
public class SmartSettingView extends RecyclerView {
    public final SettingsAdapter adapter;

    public SmartSettingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        adapter = new SettingsAdapter(PreferenceSettings.INSTANCE.getSettingItems(), 0);
        setAdapter(adapter);
    }
}
