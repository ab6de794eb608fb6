/*
 * Promotion screen whose look comes entirely from intent extras. onCreate reads resource ids for
 * the background, foreground image, icon, purchase-button background and back-button icon and
 * background, plus an optional icon aspect ratio. It closes at once when platinumPkgName is
 * missing or empty. Two PromoteListener instances handle the purchase button (0) and the back
 * button (1).
 */
package fenvaro.lib.weather.ui_helper.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvaro.weather.R;

import listeners.PromoteListener;

/**
 * <h1>产品白金版推广页</h1>
 */
public class PlatinumPromoteActivity extends AppCompatActivity {
    public String platinumPkgName;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        platinumPkgName = extras.getString("platinumPkgName");
        // TextUtils.isEmpty treats both null and an empty string as missing, so either ends the
        // activity before any window setup.
        if (TextUtils.isEmpty(platinumPkgName)) {
            finish();
            return;
        }
        Window window = getWindow();
        View decor = window.getDecorView();
        // Lays content out under both the status bar and the navigation bar, which are then made
        // transparent.
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        window.setBackgroundDrawableResource(extras.getInt("bgId"));
        // Re-reads the flags just set, so the light-bar bits are added on top of them instead of
        // replacing them.
        int uiFlags = window.getDecorView().getSystemUiVisibility();
        if (extras.getBoolean("bgLight")) {
            // The light navigation bar flag is added only on API 26 (O) and later; older versions
            // get just the light status bar flag.
            uiFlags |= (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) ? (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR) : View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            window.getDecorView().setSystemUiVisibility(uiFlags);
        }
        setContentView(R.layout._base_activity_platinum_promote);
        ((AppCompatImageView) findViewById(R.id.base_platinum_fg)).setImageResource(extras.getInt("fgId"));
        AppCompatImageView iconView = findViewById(R.id.base_platinum_iv_platinum_icon);
        iconView.setImageResource(extras.getInt("platinumIcon"));
        // Given a ratio string such as "16:9", a height of 0 lets ConstraintLayout work out the
        // icon's height from its width.
        if (extras.containsKey("platinumIconRatio")) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) iconView.getLayoutParams();
            layoutParams.dimensionRatio = extras.getString("platinumIconRatio");
            layoutParams.height = 0;
            iconView.setLayoutParams(layoutParams);
        }
        View purchaseButton = findViewById(R.id.base_platinum_btn_goto_play_store);
        purchaseButton.setBackgroundResource(extras.getInt("purchaseBg"));
        // The integer selects the action: 0 on the purchase button here, 1 on the back button
        // below.
        purchaseButton.setOnClickListener(new PromoteListener(this, 0));
        AppCompatImageView backButton = findViewById(R.id.base_platinum_btn_back);
        backButton.setImageResource(extras.getInt("backIcon"));
        backButton.setBackgroundResource(extras.getInt("backBg"));
        backButton.setOnClickListener(new PromoteListener(this, 1));
    }
}
