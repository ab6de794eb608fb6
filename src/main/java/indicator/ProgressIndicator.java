package indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * A page indicator that follows a ViewPager2: count pages, the current index and the scroll
 * progress towards the next page. Subclasses draw it.
 */
public class ProgressIndicator extends View {
    public int count;
    public int index;
    public float progress;

    public ProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setupWithViewPager(ViewPager2 pager) {
        RecyclerView.Adapter<?> adapter = pager.getAdapter();
        count = adapter == null ? 0 : adapter.getItemCount();
        index = pager.getCurrentItem();
        progress = 0f;
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                index = position;
                progress = positionOffset;
                invalidate();
            }
        });
        invalidate();
    }
}
