package suninfo;

import android.app.DatePickerDialog;
import android.view.View;

import com.fenvaro.jpweatherinfo.bean.CityInfo;
import com.fenvaro.jpweatherinfo.sun.SunInfoActivity;
import com.fenvaro.jpweatherinfo.sun_moo_path.SunRiseAndSetTrendView;

import java.util.Calendar;

/**
 * Clicks of the sun screen. Mode 0: the sun path replays its animation. Mode 1: a date picker
 * chooses the day, and the screen shows that day at the same local time.
 */
public final class SunInfoClickListener implements View.OnClickListener {
    public final SunInfoActivity activity;
    public final int mode;

    public SunInfoClickListener(SunInfoActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        if (mode == 0) {
            ((SunRiseAndSetTrendView) view).animator.start();
            return;
        }
        CityInfo info = activity.cityInfo;
        Calendar calendar = Calendar.getInstance(info.mTimeZone);
        calendar.setTimeInMillis(info.localTime);
        new DatePickerDialog(activity, (picker, year, month, day) -> {
            calendar.set(year, month, day);
            activity.initCityInfo(calendar.getTimeInMillis());
            activity.updateSunInfo();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
