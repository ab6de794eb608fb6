/*
 * Keeps a horizontal RecyclerView strip, with one item of width itemWidth per pager page, and a
 * sliding indicator view in step with a ViewPager2. The constructor registers the object as the
 * pager's page callback and adds a scroll listener to the strip. When a drag starts, the current
 * page is stored in pendingPage, and onPageSelected compares the new page with it to scroll the
 * strip by one item or move only the indicator. scrollToPage jumps both strip and pager to a page
 * and notifies the host's adapter. Offsets are measured from the start edge and mirrored when the
 * default locale is right-to-left.
 */
package app.forecast;

import android.animation.ObjectAnimator;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.v_2;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvaro.weather.base.application.BaseApplication;
import com.fenvaro.weather8.ui.parts.everyhour.EveryHourActivity;

import java.util.Locale;

import app.mutability.ObjectHolder;
import app.support.WeatherUtils;

public final class PagerScrollSynchronizer extends ViewPager2.OnPageChangeCallback {
    public final ViewPager2 pager;
    public final RecyclerView recycler;
    public final View indicator;
    public final float itemWidth;
    public final int pageCount;
    public final int screenWidth;
    /**
     * True when the default locale lays out right to left (layout direction 1).
     */
    public final boolean rtl;

    public final LinearLayoutManager lm;

    /**
     * Largest scroll of the strip in pixels, never negative.
     */
    public int maxScrollOffset = 0;

    /**
     * Set by computeOffsets; while it stays 0, scrollToPage uses its plain branch.
     */
    public int edgeOffset;
    public int pagesPerScreen;
    /**
     * Number of items kept before the target page when the strip jumps.
     */
    public int preloadCount = 2;

    public boolean dragging = false;
    public boolean scrolling;

    /**
     * Page at the start of the current drag, or -1 when idle.
     */
    public int pendingPage = -1;
    public int currentPage = 0;

    public ObjectHolder host;

    public long lastScrollTime;

    public PagerScrollSynchronizer(ViewPager2 pager, RecyclerView recycler, View indicator, int pageCount, float itemWidth) {
        rtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1;
        this.pager = pager;
        this.recycler = recycler;
        this.indicator = indicator;
        this.itemWidth = itemWidth;
        this.pageCount = pageCount;

        lm = (LinearLayoutManager) recycler.getLayoutManager();
        screenWidth = WeatherUtils.getScreenWidth(indicator.getContext());

        // Example: 24 pages of 60 px on a 1080 px screen give 1440 - 1080 = 360; a strip narrower
        // than the screen is clamped to 0.
        maxScrollOffset = (int) (pageCount * itemWidth - screenWidth);
        maxScrollOffset = Math.max(maxScrollOffset, 0);
        pager.registerOnPageChangeCallback(this);
        recycler.addOnScrollListener(new v_2(this, 5));

        // Half a screen of items minus one, with a minimum of 2. A 1080 px screen with 120 px
        // items gives round(4.5) - 1 = 4. A zero width keeps the default of 2.
        if (itemWidth != 0) {
            preloadCount = Math.round(screenWidth / itemWidth / 2) - 1;
            if (preloadCount < 2) {
                preloadCount = 2;
            }
        }
    }

    public final int getHorizontalOffset() {
        // The raw offset can exceed maxScrollOffset, so it is clamped. In right-to-left mode it is
        // mirrored to count from the start edge; for example, max 360 and raw 100 give 260.
        int scrollOffset = recycler.computeHorizontalScrollOffset();
        if (scrollOffset > maxScrollOffset) {
            scrollOffset = maxScrollOffset;
        }
        if (rtl) {
            scrollOffset = maxScrollOffset - scrollOffset;
        }
        return scrollOffset;
    }

    public final void scrollToPageThrottled(int pos) {
        // Calls within 500 ms of the last accepted one are dropped, and abs keeps a clock that
        // moved backwards from blocking calls. The jump is instant and does nothing if pos is
        // already currentPage.
        if (Math.abs(lastScrollTime - System.currentTimeMillis()) > 500) {
            lastScrollTime = System.currentTimeMillis();
            scrollToPage(pos, false,false);
        }
    }

    public final void computeOffsets() {
        if (itemWidth <= 0) {
            return;
        }

        // Items that fit on screen and the leftover offset of a centred item
        int screenWidth = WeatherUtils.getScreenWidth(BaseApplication.instance);
        // An item wider than the screen gives 0, which falls back to 5.
        pagesPerScreen = (int) (screenWidth / itemWidth);
        if (pagesPerScreen == 0) {
            pagesPerScreen = 5;
        }
        edgeOffset = (int) (((screenWidth - itemWidth) * 1f / 2) % itemWidth);
        // Example: a 1080 px screen with 200 px items gives pagesPerScreen 5 and (880 / 2) % 200 =
        // 40, which is not below 200 / 5 = 40, so edgeOffset stays 40. With 120 px items the
        // remainder is 0.
        if (edgeOffset < itemWidth / pagesPerScreen) {
            edgeOffset = 0;
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        switch (state) {
            case ViewPager2.SCROLL_STATE_IDLE:
                dragging = false;
                pendingPage = -1;
                return;
            case ViewPager2.SCROLL_STATE_DRAGGING:
                dragging = true;
                scrolling = true;
                // Only the first DRAGGING event of a gesture records the start page. If its strip
                // item is off screen, strip and indicator jump to it first; smoothScroll is true
                // so that scrollToPage does not return early.
                if (pendingPage == -1) {
                    pendingPage = pager.getCurrentItem();
                    int first = lm.findFirstVisibleItemPosition();
                    int last = lm.findLastVisibleItemPosition();
                    if (first <= pendingPage && last >= pendingPage) {
                        return;
                    }
                    scrollToPage(pendingPage, true,true);
                }
                return;
            case ViewPager2.SCROLL_STATE_SETTLING:
                // While the pager settles, pendingPage takes currentPage, which onPageSelected
                // updates.
                pendingPage = currentPage;
                return;
            default:
        }
    }

    public final void smoothScrollRecycler(float l) {
        if (recycler == null) {
            return;
        }
        // The distance is negated in right-to-left mode, where moving toward the end runs the
        // other way; the scroll lasts 200 ms at constant speed.
        recycler.smoothScrollBy((int) (rtl ? -l : l), 0, new LinearInterpolator(), 200);
    }

    public final void animateIndicator(float to) {
        if (rtl) {
            to = -to;
        }
        // The animation is skipped when the indicator is already at the target; otherwise it runs
        // from the current translation over 300 ms.
        if (indicator.getTranslationX() == to) {
            return;
        }
        indicator.clearAnimation();
        ObjectAnimator animator = ObjectAnimator.ofFloat(indicator, "translationX", indicator.getTranslationX(), to);
        animator.setDuration(300);
        animator.start();
    }

    public final void scrollToPage(int pos, boolean smoothScroll,boolean isTouch) {
        // A repeat of the current page is ignored unless smoothScroll is set.
        if (currentPage == pos && !smoothScroll) {
            return;
        }
        int oldPos = pager.getCurrentItem();
        // host is optional; when it is set, its value must be an EveryHourActivity, and the old
        // and new items are notified with payload 1.
        if (host !=null) {
            ((EveryHourActivity)host.value).adapter.notifyItemChanged(oldPos, 1);
            ((EveryHourActivity)host.value).adapter.notifyItemChanged(pos, 1);
        }
        scrolling = true;
        currentPage = pos;

        // The strip is scrolled so that the page sits preloadCount items from the start, clamped
        // at 0, and the indicator goes to the page's position minus that scroll. Example: 60 px
        // items, preloadCount 8 and max 360. Page 10 gives idx 2, a scroll of 120 and an indicator
        // at 600 - 120 = 480. Page 20 gives idx 12, a scroll clamped to 360 and an indicator at
        // 840.
        int offset = pos - preloadCount;
        int idx = Math.max(offset, 0);
        recycler.stopScroll();
        float translateX;
        if (edgeOffset == 0) {
            lm.scrollToPositionWithOffset(idx, 0);
            translateX = Math.min(maxScrollOffset, idx * itemWidth);
            translateX = -translateX + currentPage * itemWidth;
        } else {
            // edgeOffset is applied only between the two ends of the strip; at the first index or
            // near the last screen, the strip is aligned flush.
            if (idx > 0 && idx < pageCount - pagesPerScreen) {
                lm.scrollToPositionWithOffset(idx, edgeOffset);
                translateX = Math.min(maxScrollOffset, idx * itemWidth);
                translateX = (int) (-translateX + currentPage * itemWidth) + edgeOffset;
            } else {
                lm.scrollToPositionWithOffset(idx, 0);
                translateX = Math.min(maxScrollOffset, idx * itemWidth);
                translateX = -translateX + currentPage * itemWidth;
            }
        }
        animateIndicator((int) translateX);
        // isTouch is passed as the pager's smoothScroll flag.
        pager.setCurrentItem(pos, isTouch);
    }

    @Override
    public final void onPageSelected(int position) {
        // Page selections that happen outside a user drag are ignored here.
        if (!dragging) {
            return;
        }
        currentPage = pager.getCurrentItem();
        int pendingPage = this.pendingPage;
        int firstVisiblePosition;
        int lastVisiblePosition;
        int direction = !rtl ? 1 : -1;
        // Moving forward: canScrollHorizontally takes 1 for the end direction in left-to-right
        // layouts and -1 in right-to-left ones.
        if (currentPage > pendingPage) {
            if (recycler.canScrollHorizontally(direction)) {
                lastVisiblePosition = lm.findLastVisibleItemPosition();
                // With the last item visible, the strip is scrolled to its end and the indicator
                // is placed relative to maxScrollOffset.
                if (lastVisiblePosition == pageCount - 1) {
                    smoothScrollRecycler(maxScrollOffset - getHorizontalOffset());
                    animateIndicator(itemWidth * currentPage - maxScrollOffset);
                    return;
                }

                pendingPage = this.pendingPage;
                // Because preloadCount is at least 2, the smooth-scroll branch is reached only
                // when preloadCount is 2 and pendingPage is exactly three before the last visible
                // item. Otherwise a start far from the last visible item moves only the indicator,
                // and a start near it scrolls the strip by one item.
                if (pendingPage < lastVisiblePosition - preloadCount) {
                    if (pendingPage < lastVisiblePosition - 3) {
                        animateIndicator(itemWidth * currentPage - getHorizontalOffset());
                    } else {
                        smoothScrollRecycler((lastVisiblePosition + 1) * itemWidth - screenWidth - getHorizontalOffset());
                        animateIndicator(screenWidth - itemWidth * 3);
                    }
                } else {
                    smoothScrollRecycler(itemWidth);
                }
            } else {
                // A strip that cannot scroll further only moves the indicator.
                animateIndicator(currentPage * itemWidth - maxScrollOffset);
            }
            return;
        }

        // Moving back: the same checks are made toward the start edge.
        direction = rtl ? 1 : -1;
        if (recycler.canScrollHorizontally(direction)) {
            firstVisiblePosition = lm.findFirstVisibleItemPosition();
            // With the first item visible, the strip returns to offset 0 and the indicator sits at
            // the page's own position.
            if (firstVisiblePosition == 0) {
                smoothScrollRecycler(-getHorizontalOffset());
                animateIndicator(currentPage * itemWidth);
            } else {
                direction = this.pendingPage;
                if (direction > firstVisiblePosition + preloadCount) {
                    if (direction >= firstVisiblePosition + 3) {
                        animateIndicator(currentPage * itemWidth - getHorizontalOffset());
                    } else {
                        smoothScrollRecycler(getHorizontalOffset() - (firstVisiblePosition + 1) * itemWidth);
                        animateIndicator(this.currentPage * itemWidth - getHorizontalOffset());
                    }
                } else {
                    // A start close to the first visible item scrolls the strip back by one item.
                    smoothScrollRecycler(-itemWidth);
                }
            }
        } else {
            animateIndicator(this.currentPage * itemWidth);
        }
    }
}
