package media.player;

/**
 * 状态（播放/暂停）监听器
 */
public interface StateListener {

    /**
     * 当播放状态改变时触发
     *
     * @param played 播放状态：true - 播放，false - 暂停
     */
    void onStateChanged(boolean played);

}
