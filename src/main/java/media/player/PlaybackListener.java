package media.player;

/**
 * 播放控制监听器
 */
public interface PlaybackListener {

    /**
     * 当开始播放时触发
     */
    void onStart();

    /**
     * 当播放时触发
     */
    void onPlay();

    /**
     * 当暂停时触发
     */
    void onPause();

    /**
     * 当结束播放时触发
     */
    void onFinish();

    /**
     * 当播放时间更新时触发
     *
     * @param currentTime   当前时间
     * @param totalTime     总时长
     */
    void onTimeUpdate(long currentTime, long totalTime);

}
