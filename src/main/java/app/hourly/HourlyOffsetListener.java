/*
 * Reacts to the app bar of EveryHourActivity collapsing and expanding. It moves the container and
 * divider, works out a collapse fraction, fades each visible row's curve by it, and passes it to
 * the activity's adapter as scrollProgress. It keeps the previous offset and fraction between
 * calls so that the work on rows and the snaps to 0 or 1 happen only on a change or a crossing.
 */
package app.hourly;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenvaro.weather8.ui.parts.everyhour.EveryHourActivity;
import com.google.android.material.appbar.AppBarLayout;

import app.binding.HomeAppBarBinding;
import app.binding.HourlyItemBinding;

public final class HourlyOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final EveryHourActivity activity;
    public float previousFraction;
    public int previousOffset;

    public HourlyOffsetListener(EveryHourActivity activity) {
        this.activity=activity;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset is 0 when fully expanded and negative as the bar collapses, so offset
        // grows from 0 upward.
        int offset=-verticalOffset;
        int expandRange=EveryHourActivity.defaultIndex;
        ((HomeAppBarBinding)activity.binding).container.setTranslationY((float)offset);
        if(((HomeAppBarBinding)activity.binding).divider.getHeight()>0) {
            if(offset<((HomeAppBarBinding)activity.binding).subtitle.getHeight()) {
                ((HomeAppBarBinding)activity.binding).divider.setTranslationY(0.0F);
            }else {
                HomeAppBarBinding binding=(HomeAppBarBinding)activity.binding;
                // Once offset passes the subtitle height, the divider moves up with the rest; for
                // example, subtitle 60 and offset 100 give a translation of -40.
                binding.divider.setTranslationY((float)binding.subtitle.getHeight()
                        -(float)offset);
            }
        }
        // Collapse progress of the app bar, from 0 (expanded) upwards
        float fraction;
        if(((HomeAppBarBinding)activity.binding).appBar.getHeight()!=0&&!(((HomeAppBarBinding)activity.binding).appBar.getHeight()<activity.toolbarHeight)) {
            // For example, an app bar 300 high with a toolbar of 100 and an offset of 50 gives 50
            // / 200 = 0.25.
            fraction=(float)offset/
                    (float)(((HomeAppBarBinding)activity.binding).appBar.getHeight()-activity.toolbarHeight);
        }else {
            fraction=0.0F;
        }
        // Rows are only touched when the offset actually changed; a fraction of 0.25 gives each
        // curve an alpha of 0.75, clamped at 0 past full collapse.
        if(previousOffset!=verticalOffset) {
            int i=((HomeAppBarBinding)activity.binding).recycler.getChildCount();
            for(int position=0;position<i;position++) {
                HourlyItemBinding hourItem=HourlyItemBinding.bind(((HomeAppBarBinding)activity.binding)
                        .recycler.getChildAt(position));
                float alpha=1.0F-fraction;
                if(alpha<0.0F) {
                    alpha=0.0F;
                }
                hourItem.curve.setAlpha(alpha);
            }
            activity.adapter.scrollProgress=fraction;
        }
        int start;
        // On reaching fully expanded, progress is reset to 0. Rows outside the first-to-last
        // visible range are notified so they rebind with that value.
        if(verticalOffset==0&&previousOffset!=verticalOffset) {
            LinearLayoutManager layoutManager=(LinearLayoutManager)((HomeAppBarBinding)activity.binding).recycler.getLayoutManager();
            start=layoutManager.findFirstVisibleItemPosition();
            int end=layoutManager.findLastVisibleItemPosition();
            activity.adapter.scrollProgress=0.0F;
            // Refresh the items outside the visible range
            for(int position=0;position<start;position++) {
                activity.adapter.notifyItemChanged(position);
            }
            int position=end+1;
            int itemCount=activity.adapter.getItemCount();
            if(position<itemCount) {
                for(;position<itemCount;position++) {
                    activity.adapter.notifyItemChanged(position);
                }
            }
        }else {
            // Crossing 0.99 upward snaps progress to exactly 1, since the fraction may never reach
            // 1 on its own.
            if(fraction>0.99F&&previousFraction<=0.99F) {
                activity.adapter.scrollProgress=1.0F;
            }
        }
        previousFraction=fraction;
        // Stored so the next call can tell whether the offset changed and whether 0.99 was just
        // crossed.
        previousOffset=verticalOffset;
    }
}
