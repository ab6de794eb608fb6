/*
 * Positive-button handler shared by two dialogs, with the branch chosen by the constructor used.
 * Action 0 opens a stored URL with an ACTION_VIEW intent from the web view's context and shows an
 * ERROR toast if that fails. Action 1 launches SaveCityCoroutine in the activity's lifecycle scope
 * with the chosen info, then dismisses the dialog and finishes the activity. first and second hold
 * different types in each case, so each branch casts them back.
 */
package app.ui.web;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwnerKt;

import app.ui.holder.SaveCityCoroutine;

import constellation.ConstellationInfo;

import quavitia.moon.common_ui.horoscope.select.ConstellationSelectOrSettingActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DialogConfirmListener implements DialogInterface.OnClickListener {
    public final int action;
    public final Object first;
    public final Object second;

    public DialogConfirmListener(CustomWebView webView, String url) {
        this.action = 0;
        // For action 0, second is the web view and first is the URL; the other constructor stores
        // its values the other way round.
        this.second = webView;
        this.first = url;
    }

    public DialogConfirmListener(ConstellationSelectOrSettingActivity activity, ConstellationInfo info) {
        this.action = 1;
        this.first = activity;
        this.second = info;
    }

    @Override
    public final void onClick(DialogInterface v, int ignoredInt) {
        switch (action) {
            case 0:
                CustomWebView webView = (CustomWebView) this.second;
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(((String) this.first)));
                    webView.getContext().startActivity(intent);
                } catch (Throwable e) {
                    e.printStackTrace();
                    Toast.makeText(webView.getContext(), "ERROR", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                ConstellationSelectOrSettingActivity activity = (ConstellationSelectOrSettingActivity) (this.first);
                // Started in the activity's lifecycle scope with the default context and start
                // mode.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveCityCoroutine(activity, (ConstellationInfo) (second), null));


                // The dialog interface can be null here, so it is dismissed only when present.
                if (v != null) {
                    v.dismiss();
                }
                activity.finish();
                break;
        }
    }
}
