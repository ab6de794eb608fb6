package net.fenvaro.android.xmlparser.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.fenvaro.weather8.ui.parts.everyday.EveryDayActivity;

import model.CityInfo2;

/**
 * Button of the app's dialogs; kind 1 is the daily push dialog's detail button: it closes the
 * dialog and opens the city's daily forecast.
 */
public final class DialogClickHandler implements View.OnClickListener {
    public final Context context;
    public final CityInfo2 cityInfo;
    public final Dialog dialog;
    public final int kind;

    public DialogClickHandler(Context context, CityInfo2 cityInfo, Dialog dialog, int kind) {
        this.context = context;
        this.cityInfo = cityInfo;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (kind == 1) {
            Intent intent = new Intent(context, EveryDayActivity.class);
            intent.putExtra("city_id", cityInfo.id);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
