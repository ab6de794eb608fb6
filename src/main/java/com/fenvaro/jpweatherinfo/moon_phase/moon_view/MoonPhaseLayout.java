/*
 * Hosts the moon image and its shadow view, turns timestamps into shadow state, and handles drag
 * and pinch gestures. The constructor inflates the layout, finds three required views and reads
 * the blur flag from XML. It then registers itself, wrapped in an ObjectHolder, as the shadow
 * view's rotate listener. setMoonTime converts a time into a fractional lunar day and picks the
 * interpolation direction and month length. It then runs a one-second animation or redraws at
 * once. In interactive mode a horizontal drag maps to time through setMoonTime, and a two-finger
 * pinch scales the moon container. curDay and pinchScale are shared with the shadow view's onDraw.
 */
package com.fenvaro.jpweatherinfo.moon_phase.moon_view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.weather.ui2.CardTitleBinding;

import app.moonphase.MoonStateHolder;

import app.mutability.ObjectHolder;

import app.binding.util.ReflectionUtils;

import app.weather.res.DrawableRes;
import app.weather.res.IdRes;
import app.weather.res.LayoutRes;
import app.weather.res.StyleableRes;

import moon.phase.MoonStateCallback;
import moon.phase.MoonPhaseTask;

public class MoonPhaseLayout extends ConstraintLayout {
    /**
     * Holds root, moon container, image and shadow view; the fields are read through casts to
     * their concrete view types.
     */
    public final CardTitleBinding viewBinding;

    /**
     * Cast to MoonStateHolder both here and in the shadow view's onDraw.
     */
    public MoonStateCallback dayChangeListener;

    // 触摸交互状态
    public boolean interactive = false;
    /**
     * Pointer span when the second finger went down; 0 means no pinch base, so scaling is skipped.
     */
    public double startPinchDistance;
    public double pinchDistance;
    /**
     * Scale offset added to the day-based base scale; stored so a new pinch continues from the
     * last one.
     */
    public float pinchScale = 1f;
    public float curDay = 1;    // 当前显示的第几天
    public float touchStartX;
    public float lastTouchX;
    // 是否正在由 pendingRunnable 自动推进
    public boolean animating = false;
    public final Handler handler = new Handler();
    public final MoonPhaseTask pendingRunnable = new MoonPhaseTask(this, 1);
    // 拖动开始时的月相时间
    public long dragBaseTime;

    public MoonPhaseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        View root = LayoutInflater.from(getContext()).inflate(LayoutRes.custom_view_moon_phase, this, false);
        addView(root);
        int id = IdRes.div_moon;
        // id is reassigned before each lookup so that the exception below names the first view
        // that was not found.
        ConstraintLayout layout = (ConstraintLayout) ReflectionUtils.findViewByIdRecursive(id, root);
        if (layout != null) {
            id = IdRes.iv_moon;
            ImageView imageView = (ImageView) ReflectionUtils.findViewByIdRecursive(id, root);
            if (imageView != null) {
                id = IdRes.view_moon_black;
                MoonBlackBackView blackBackView = (MoonBlackBackView) ReflectionUtils.findViewByIdRecursive(id, root);
                if (blackBackView != null) {
                    viewBinding = new CardTitleBinding((ConstraintLayout) root, layout, imageView, blackBackView, 9);

                    if (null != attrs) {
                        TypedArray ta = getContext().obtainStyledAttributes(attrs, StyleableRes.MoonPhaseLayout);
                        // Defaults to true when the attribute is absent; with null attrs the
                        // shadow view keeps its false field default.
                        boolean needBlurMask = ta.getBoolean(StyleableRes.MoonPhaseLayout_is_need_blur_mask, true);
                        ((MoonBlackBackView) viewBinding.blackBackView).setNeedBlurMask(needBlurMask);
                        ta.recycle();
                    }

                    ((MoonBlackBackView) viewBinding.blackBackView).setIRotateListener(new ObjectHolder(this));
                    return;
                }
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static float getMoonScale(MoonPhaseLayout layout) {
        return layout.getScaleOfMoon();
    }

    /**
     * Distance between the first two pointers, e.g. offsets 3 and 4 give 5; returns 0 unless
     * exactly two pointers are down.
     */
    public static double pinchSpan(MotionEvent event) {
        if (event.getPointerCount() == 2) {
            float x = event.getX(0) - event.getX(1);
            float y = event.getY(0) - event.getY(1);
            return Math.sqrt(x * x + y * y);
        }

        return 0;
    }

    private float getScaleOfMoon() {
        float day = this.curDay;
        // Rises linearly from 0 to 0.1 at day 15, then falls to 0 at day 30; days 7.5 and 22.5
        // both give 0.05.
        return day <= 15 ? day * 0.1f / 15 : (2 - day / 15) * 0.1f;
    }

    public final void setMoonTime(long time, boolean interactive, boolean animate) {
        this.interactive = interactive;

        // 超出范围时钳制到最后一天/0
        long maxTime = 2492985600000L; // 2048-12-31 00:00 UTC
        if (time > maxTime) {
            time = maxTime;
            if (animating) { animating = false; /* 仅停止自动推进 */ }
        } else if (time < 0) {
            // A clamped 0 is stored as lastTime, so the next call takes the first-set path.
            time = 0;
        }

        MoonBlackBackView blackBackView = (MoonBlackBackView) viewBinding.blackBackView;

        // 首次设置：直接定位，不做插值
        if (blackBackView.getLastTime() == 0) {
            blackBackView.curDayOfMonth = blackBackView.lunarCalc.getDayOfMonth(time, null);
            blackBackView.curDayOfMonth += blackBackView.hourFraction(time);
            blackBackView.previousDayOfMonth = blackBackView.curDayOfMonth;
        } else {
            blackBackView.previousDayOfMonth = blackBackView.curDayOfMonth;
            blackBackView.curDayOfMonth = blackBackView.lunarCalc.getDayOfMonth(time, null);
            blackBackView.curDayOfMonth += blackBackView.hourFraction(time);

            // Moving forward in time keeps the old position unless the day increased or changed by
            // at least 1. For example, 10.5 followed by 10.25 stays at 10.5; the backward branch
            // mirrors this.
            if (time > blackBackView.lastTime) {
                if (blackBackView.curDayOfMonth > blackBackView.previousDayOfMonth
                        || Math.abs(blackBackView.curDayOfMonth - blackBackView.previousDayOfMonth) >= 1) {
                    // 采用新的月相位置
                } else {
                    blackBackView.curDayOfMonth = blackBackView.previousDayOfMonth;
                }
            } else {
                if (blackBackView.curDayOfMonth < blackBackView.previousDayOfMonth
                        || Math.abs(blackBackView.curDayOfMonth - blackBackView.previousDayOfMonth) >= 1) {
                    // 采用新的月相位置
                } else {
                    blackBackView.curDayOfMonth = blackBackView.previousDayOfMonth;
                }
            }

            // 跳月连续滑动标志：平滑过渡过月点
            if (blackBackView.curDayOfMonth < blackBackView.previousDayOfMonth && time > blackBackView.lastTime) {
                blackBackView.movingForward = true;  // 时间前进但跨过了月末
            } else {
                blackBackView.movingForward = false;
            }
            if (blackBackView.curDayOfMonth > blackBackView.previousDayOfMonth && time < blackBackView.lastTime) {
                blackBackView.movingBackward = true;  // 时间后退但跨过了月初
            } else {
                blackBackView.movingBackward = false;
            }
        }

        // 月周期数据
        if (blackBackView.lunarCalc.getDayOfMonth(time + (30 - blackBackView.lunarCalc.getDayOfMonth(time, null)) * 24 * 60 * 60 * 1000L, null) == 30) {
            blackBackView.monthLength = 30.5f;
        } else {
            blackBackView.monthLength = 29.5f;
        }

        // 调整不绘制阴影的截止天数
        if (blackBackView.monthLength == 30.0f) {
            blackBackView.edgeOffset = 16.0f;
        } else {
            blackBackView.edgeOffset = 16.0f;
        }

        // 调整时间
        blackBackView.lastTime = time;

        // 启动动画，月相从旧位置平滑滑到新位置
        if (animate) {
            // Each animator frame sets the progress and invalidates, so onDraw slides from
            // previous to current.
            blackBackView.animProgress = 0f;
            ValueAnimator anim = ValueAnimator.ofFloat(0f, 1f);
            anim.setDuration(1000);
            anim.addUpdateListener(animation -> {
                blackBackView.animProgress = (float) animation.getAnimatedValue();
                blackBackView.invalidate();
            });
            anim.start();
        } else {
            // 瞬间跳转，不播放动画
            blackBackView.animProgress = 1f;
            blackBackView.invalidate();
        }

        // 非交互模式下给月亮留 5dp 边距
        if (!interactive) {
            // The 5 dp margin uses system display metrics and is set only in non-interactive mode.
            int fiveDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, Resources.getSystem().getDisplayMetrics());
            ConstraintLayout.LayoutParams margins = (ConstraintLayout.LayoutParams) ((ConstraintLayout) viewBinding.layout).getLayoutParams();
            margins.setMargins(fiveDp, fiveDp, fiveDp, fiveDp);
        }
    }

    /**
     * 如果正在自动推进，停止并移除排队的回调。
     */
    public final void cancelPending() {
        // Callbacks are removed only when animating is set.
        if (animating) {
            animating = false;
            handler.removeCallbacks(pendingRunnable);
        }
    }

    public MoonBlackBackView getBlackBackgroundView() {
        return (MoonBlackBackView) viewBinding.blackBackView;
    }

    public long getMoonLastTime() {
        return ((MoonBlackBackView) viewBinding.blackBackView).getLastTime();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // 仅交互模式下处理手势：拖动滑月 + 双指缩放
        if (!interactive) return super.onTouchEvent(event);

        final double minPinchDifference = 30;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // 用户触摸时停止自动推进
                cancelPending();
                // 拖动起点
                touchStartX = event.getX();
                lastTouchX = event.getX();
                // If the shown time is 0, dragging stays disabled because ACTION_MOVE requires
                // dragBaseTime > 0.
                dragBaseTime = getMoonLastTime();
                return true;

            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() >= 2) {
                    startPinchDistance = pinchSpan(event);
                    // Dragging stays off for the rest of the gesture until the next ACTION_DOWN.
                    dragBaseTime = 0;  // 开始捏合时重置拖动基准
                }
                break;

            case MotionEvent.ACTION_POINTER_UP:
                // 缩放结束：保存当前缩放增量（curScale = 默认 + pinch，必须减去默认值）
                startPinchDistance = 0;
                pinchDistance = 0;
                // Example: container scale 1.2 with base 0.05 stores pinchScale 1.15.
                pinchScale = ((ConstraintLayout) viewBinding.layout).getScaleX() - getScaleOfMoon();
                break;

            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() >= 2) {
                    // 双指捏合缩放
                    pinchDistance = pinchSpan(event);

                    // Spans within 30 px of the start are ignored to avoid jitter.
                    if (Math.abs(pinchDistance - startPinchDistance) < minPinchDifference)
                        break;

                    if (startPinchDistance != 0) {
                        // Example: start span 200 and current 300 give 0.25; current 140 gives
                        // -0.15, doubled to -0.3.
                        double difference = (pinchDistance - startPinchDistance) / startPinchDistance * 0.5;

                        if (pinchDistance < startPinchDistance) {
                            // 缩小时加倍灵敏度
                            difference *= 2;
                        }

                        double scale = pinchScale + getScaleOfMoon() + difference;

                        if (scale > 1.5)
                            scale = 1.5;
                        else if (scale < 0.6f)
                            scale = 0.6f;

                        ((ConstraintLayout) viewBinding.layout).setScaleX((float) scale);
                        ((ConstraintLayout) viewBinding.layout).setScaleY((float) scale);
                    }
                } else if (event.getPointerCount() == 1 && dragBaseTime > 0) {
                    // 单指拖动滑月
                    float curX = event.getX();
                    float diffX = lastTouchX - curX;

                    // The 5 px threshold is measured between events, but time comes from total
                    // displacement against dragBaseTime. With width 1000, a 500 px drag right
                    // moves 7.5 days earlier.
                    if (Math.abs(diffX) > 5 && getWidth() > 0) {
                        // 每次从基准时间重新计算总偏移
                        float totalDx = curX - touchStartX;
                        float frac = totalDx / getWidth();
                        // 一个控件宽度对应 15 天，向右滑动时间回退
                        long newTime = (long) (dragBaseTime - frac * 15 * 86400000f);
                        setMoonTime(newTime, true, false);
                        lastTouchX = curX;

                        // 把拖动速度传给月相卡片
                        if (dayChangeListener != null) {
                            // Clamped to ±10 and positive when the finger moves left.
                            float speed = diffX > 10 ? 10 : (diffX < -10 ? -10 : diffX);
                            MoonStateHolder holder = (MoonStateHolder) dayChangeListener;
                            holder.activity.binding.starsView.setExpandSpeed(speed);
                        }
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // 手指抬起：重置拖动基准并将速度清零
                dragBaseTime = 0;
                if (dayChangeListener != null) {
                    MoonStateHolder holder = (MoonStateHolder) dayChangeListener;
                    holder.activity.binding.starsView.setExpandSpeed(0);
                }
                break;
        }

        // Apart from ACTION_DOWN returning true, the result is whatever the superclass decides.
        return super.onTouchEvent(event);
    }

    public void setBackground(boolean fullScreen) {
        if (fullScreen) {
            ((ImageView) viewBinding.imageView).setBackgroundResource(DrawableRes.ic_full_moon);
        } else {
            ((ImageView) viewBinding.imageView).setBackgroundResource(DrawableRes.ic_full_moon_small);
        }
    }

    public void setMoonDayChangeListener(MoonStateCallback dayChangeListener) {
        this.dayChangeListener = dayChangeListener;
    }
}
