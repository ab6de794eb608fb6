package media.player;

/**
 * 播放进度监听器
 */
public interface ProgressListener {

    /**
     * 播放进度监听
     *
     * @param position 当前播放进度
     * @param duration 总时长
     */
    void onProgress(long position, int duration);

    /**
     * 播放完成监听
     */
    void onComplete();

    /**
     * 播放进度搜索监听
     *
     * @param position      搜索进度
     * @param percentage    搜索进度的百分比
     */
    void onSeekPosition(long position, int percentage);

    /**
     * 播放缓冲进度监听
     *
     * @param position          当前播放进度
     * @param duration          当前播放进度缓冲后到进度
     */
    void onBuffer(long position, long duration);

}
