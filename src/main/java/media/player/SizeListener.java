package media.player;

/**
 * 视频尺寸改变监听器
 */
public interface SizeListener {

    /**
     * 当视频尺寸改变时触发
     *
     * @param width         视频宽度
     * @param height        视频高度
     */
    void onSizeChanged(int width, int height);

}
