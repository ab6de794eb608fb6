/*
 * Picks one of two jobs for a MoonPhaseLayout by mode. Any nonzero mode moves the shown moon time
 * forward once. Mode 0 loops on the thread that runs it, reposting the layout's pending runnable
 * to the layout's handler every 50 ms. That thread stays blocked until the layout's animating flag
 * goes false.
 */
package moon.phase;

import com.fenvaro.jpweatherinfo.moon_phase.moon_view.MoonPhaseLayout;

/**
 * 月相任务
 */
public final
class MoonPhaseTask implements Runnable{

    /**
     * 所属的月相外视图实例
     */
    public final MoonPhaseLayout layout;

    /**
     * 任务模式（0：循环刷新，其他：月相时间前进两小时）
     */
    public final int mode;

    /**
     * 创建 MoonPhaseTask 的一个实例
     *
     * @param v 月相外视图
     * @param mode 任务类型
     */
    public MoonPhaseTask(MoonPhaseLayout v, int mode) {
        this.layout = v;
        this.mode = mode;
    }


    /**
     * 执行指定的任务操作
     */
    @Override
    public void run() {
        MoonPhaseLayout target = this.layout;
        switch (mode) {
            default:
                long lastTime = target.getMoonLastTime();
                // 7200000 ms is two hours, so each run moves the moon time two hours past the last
                // value the layout reports.
                target.setMoonTime(lastTime + 7200000, true, false);
                break;
            case 0:
                while (true) {
                    // The flag is read again on every pass, so the loop ends only when other code
                    // clears it.
                    if (!this.layout.animating) {
                        break;
                    }
                    try {
                        Thread.sleep(50L);
                    } catch (InterruptedException e) {
                        // An interrupt is only logged, and the loop still posts on this pass and
                        // keeps going.
                        e.printStackTrace();
                    }
                    // Removing before posting keeps at most one copy of the pending runnable
                    // queued, even if the handler falls behind the 50 ms pace.
                    target.handler.removeCallbacks(target.pendingRunnable);
                    target.handler.post(target.pendingRunnable);
                }
                break;
        }
    }
}
