/*
 * Builds the exit screen in code, with no layout file: a centred title, a gift list that fills the
 * height left over, and a row of two equal buttons. The list shows PermissionUtils.pendingItems
 * when it is set, else PermissionUtils.giftList. onDestroy clears pendingItems and the
 * dialogVisible flag, so the shared state is reset whichever way the screen closes.
 */
package net.fenvaro.android.xmlparser.activity;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.R;

import java.util.List;

import app.promo.ExitRateAdapter;
import app.weather.ui2.PermissionUtils;

/**
 * The exit screen: the gifts waiting from the main screen (else the loaded gift list) and two
 * buttons, one leaving the app and one going back to it.
 */
public class ExitRateActivity extends AppCompatActivity {
    /**
     * Made in onCreate over the chosen gift list, with item_gift_rate as the row layout.
     */
    public ExitRateAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 16 dp turned into pixels for this screen's density; for example, a density of 2.0 gives
        // 32 px.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(this);
        title.setText(R.string.app_name);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        title.setGravity(Gravity.CENTER);
        root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // pendingItems wins whenever it is non-null, even when it is empty; if both are null, the
        // adapter is given null.
        List gifts = PermissionUtils.pendingItems != null ? PermissionUtils.pendingItems : PermissionUtils.giftList;
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ExitRateAdapter(this, gifts, R.layout.item_gift_rate);
        list.setAdapter(adapter);
        // Height 0 with weight 1 lets the list take only the height the title and buttons leave,
        // so a long list never pushes the buttons off screen.
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout buttons = new LinearLayout(this);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        Button stay = new Button(this);
        stay.setText(android.R.string.cancel);
        // Cancel only closes this screen and returns to the one under it.
        stay.setOnClickListener(v -> finish());
        Button exit = new Button(this);
        exit.setText(android.R.string.ok);
        // Leaving closes this screen and the main screen under it.
        exit.setOnClickListener(v -> finishAffinity());
        // Width 0 and weight 1 on each button split the row into two equal halves.
        buttons.addView(stay, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(exit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs on the back key and after both buttons, so the next exit screen falls back to
        // giftList unless pendingItems is set again.
        PermissionUtils.dialogVisible = false;
        PermissionUtils.pendingItems = null;
    }
}
