/*
 * Follows horizontal scrolling of the hourly list in EveryHourActivity. It sets the toolbar title
 * from the first visible item and slides the toolbar so its label lines up with where the item's
 * indexMap value changes. It compares the indexMap values of the first visible position and the
 * one after it, and keeps the last handled value in lastHour so that text is only reset when that
 * value changes.
 */
package app.hourly;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.R;
import com.fenvaro.weather8.ui.parts.everyhour.EveryHourActivity;

import java.util.List;

import app.binding.HomeAppBarBinding;
import app.binding.HourlyItemBinding;

import app.radar.map.Logger2;

import model.HourlyWeather;

public final class HourlyScrollListener extends RecyclerView.OnScrollListener {
    public final EveryHourActivity activity;
    public final LinearLayoutManager layoutManager;
    public final List items;
    public int firstVisiblePosition;
    /**
     * Starts at -1 so the first scroll with a non-zero value always sets the title.
     */
    public int lastHour;

    public HourlyScrollListener(
            EveryHourActivity activity,
            LinearLayoutManager layoutManager,
            List items
    ) {
        this.activity=activity;
        this.layoutManager=layoutManager;
        this.items=items;
        lastHour=-1;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        firstVisiblePosition=layoutManager.findFirstVisibleItemPosition();
        // Despite its name, this is the position right after the first visible one, not the last
        // visible position.
        int lastVisiblePosition=firstVisiblePosition+1;
        // Nothing happens unless indexMap has entries for both positions.
        if(activity.indexMap.get(firstVisiblePosition)!=null&&activity.indexMap.get(lastVisiblePosition)!=null) {
            int firstHour=(Integer)activity.indexMap.get(firstVisiblePosition);
            int lastHour=(Integer)activity.indexMap.get(lastVisiblePosition);
            // A value of 0 always shows the "today" string; other values set a formatted time from
            // the first visible item, and only when the value differs from the one last handled.
            if(firstHour==0) {
                ((HomeAppBarBinding)activity.binding).title.setText(R.string.co_today);
            }else if(firstHour!=this.lastHour) {
                HourlyWeather data=(HourlyWeather)items.get(firstVisiblePosition);
                ((HomeAppBarBinding)activity.binding).title.setText(activity.dayFormat.format(data.time));
            }
            if(firstHour==lastHour) {
                // Both positions share a value that was already handled, so the toolbar is reset
                // and the stored value stays as it is.
                if(this.lastHour==firstHour) {
                    ((HomeAppBarBinding)activity.binding).toolbar.setTranslationX(0);
                    return;
                }
                ((HomeAppBarBinding)activity.binding).toolbar.setTranslationX(0);
                Log.d("EveryHourActivity","data = 0");
                HourlyItemBinding binding=HourlyItemBinding.bind(recyclerView.getLayoutManager().
                        findViewByPosition(firstVisiblePosition));
                // The first time this value is seen with both positions matching, the first
                // visible row's date label is hidden.
                binding.date.setVisibility(View.INVISIBLE);
            }else {
                HourlyItemBinding binding=HourlyItemBinding.bind(recyclerView.
                        getLayoutManager().findViewByPosition(firstVisiblePosition+1));
                View view=binding.date;
                if(view.getVisibility()!=View.VISIBLE) {
                    view.setVisibility(View.VISIBLE);
                }
                int dx1=((HomeAppBarBinding)activity.binding).recycler.computeHorizontalScrollOffset();
                // Keeps the day label aligned with the first item of the current day
                int toolbarTransX=(int)(firstVisiblePosition*activity.scrollHelper.itemWidth
                        -dx1);
                Logger2.debug(toolbarTransX,"data = ","EveryHourActivity");
                ((HomeAppBarBinding)activity.binding).toolbar.setTranslationX(toolbarTransX);
            }
            // Kept for the next scroll event, to skip title and label work while the value is
            // unchanged.
            this.lastHour=firstHour;
        }
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }
}
