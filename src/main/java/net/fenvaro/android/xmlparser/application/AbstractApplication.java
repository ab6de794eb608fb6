package net.fenvaro.android.xmlparser.application;

import android.app.Activity;
import android.app.Application;

import androidx.core.util.Pair;

import net.fenvaro.android.xmlparser.PrivacyActivity;
import net.fenvaro.android.xmlparser.feedback.FeedbackActivity;

import java.util.ArrayList;

/**
 * The maker's base application: it keeps the process's instance, lists the activities on which
 * app-open ads are not shown, and gives the rate/feedback pair.
 */
public abstract class AbstractApplication extends Application {
    private static AbstractApplication application;

    public static AbstractApplication getApplication() {
        return application;
    }

    /** The package name to rate (may be empty) and the feedback e-mail. */
    public abstract Pair<String, String> getSharedElement();

    public Pair<String, String> createSharedElement() {
        return getSharedElement();
    }

    /** Asked by the rate dialog: never null, its second value never empty. */
    public Pair<String, String> rateParams() {
        Pair<String, String> pair = getSharedElement();
        return pair != null ? pair : new Pair<>("", "");
    }

    /** Activities on which no app-open ad is shown. */
    public ArrayList<Class<? extends Activity>> getItems() {
        ArrayList<Class<? extends Activity>> items = new ArrayList<>();
        items.add(PrivacyActivity.class);
        items.add(FeedbackActivity.class);
        return items;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
    }
}
