package net.fenvaro.android.xmlparser.activity;

import android.app.Activity;
import android.os.Bundle;

import com.bumptech.glide.d_2;

/**
 * The screen that d_2.reinstallApp enables and starts after it has closed the app's tasks: it sends
 * the user to the app's store page, where the app is installed again, and closes.
 */
public class ReInstallActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        d_2.openMarketPage(this, getPackageName());
        finish();
    }
}
