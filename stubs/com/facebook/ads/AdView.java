// Stand-in for Facebook Audience Network: a banner view that loads no ad.
package com.facebook.ads;

import android.content.Context;
import android.content.res.Configuration;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout {

    public AdView(Context context) {
        super(context);
    }

    /** Lets the view's parent API pass a configuration change on to the view itself. */
    public static void access$001(AdView view, Configuration configuration) {
        view.onConfigurationChangedOwn(configuration);
    }

    private void onConfigurationChangedOwn(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }
}
