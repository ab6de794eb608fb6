package media.player;

import com.bykv.vk.openvk.Lxb.Lxb.Lxb.lk.lk;

import app.config.ValueReader;

/**
 * 视频播放器接口<br>
 */
public interface PlayerController {

    /**
     * 检查源是否有效
     *
     * @param videoInfo 待验证的源
     * @return 源有效性：true - 有效，false - 无效
     */
    boolean isSourceValid(lk videoInfo);

    /**
     * 释放播放器资源
     */
    void release();

    /**
     * 检查播放器是否已完成播放
     *
     * @return 是否完成:true - 已完成，false - 未完成
     */
    boolean isCompleted();

    /**
     * 检查播放器是否暂停
     *
     * @return 是否暂停:true - 已暂停，false - 未暂停
     */
    boolean isPaused();

    /**
     * 检查播放器是否已初始化
     *
     * @return 是否初始化:true - 已初始化，false - 未初始化
     */
    boolean isInitialized();

    /**
     * 播放
     */
    void start();

    /**
     * 暂停
     */
    void pause();

    /**
     * 停止
     */
    void stop();

    /**
     * 跳转到指定位置
     *
     * @param position 播放位置
     */
    void seekTo(long position);

    /**
     * 获取当前播放位置
     *
     * @return 播放位置
     */
    long getCurrentPosition();

    /**
     * 返回播放总时间
     *
     * @return 总时时间
     */
    long getDuration();

    /**
     * 获取已缓存时间
     *
     * @return 已缓存的时间
     */
    long getBufferedPosition();

    /**
     * 获取已播放时间
     *
     * @return 已播放的时间
     */
    long getElapsedTime();

    /**
     * 获视频播放宽度
     *
     * @return 宽度
     */
    int getVideoWidth();

    /**
     * 获取视频播放高度
     *
     * @return 高度
     */
    int getVideoHeight();

    /**
     * 设置循环播放状态
     *
     * @param enabled 循环播放开关状态
     */
    void setLooping(boolean enabled);

    /**
     * 设置音频焦点状态
     *
     * @param enabled 音频焦点开关状态
     */
    void setAudioFocus(boolean enabled);

    /**
     * 设置初始播放位置
     *
     * @param position 初始播放位置
     */
    void setStartPosition(long position);

    /**
     * 设置播放状态回调
     *
     * @param callback 播放状态回调
     */
    void addStateListener(StateListener callback);

    /**
     * 设置播放进度监听
     *
     * @param listener 播放进度监听回调
     */
    void addProgressListener(ProgressListener listener);

    /**
     * 设置视频尺寸监听
     *
     * @param callback 视频尺寸监听回调
     */
    void addSizeListener(SizeListener callback);

    /**
     * 设置视频源
     *
     * @param videoInfo 视频资源对象
     */
    void setDataSource(lk videoInfo);

    /**
     * 视频播放的信息
     *
     * @return 视频播放的信息实体对象
     */
    ValueReader getVideoInfo();

    /**
     * 获取视频渲染视图
     *
     * @return 播放器渲染视图
     */
    PlayerCover getRenderView();

    /**
     * 设置渲染模式
     *
     * @param canTextureView 是否使用 TextureView
     * @param renderMode     渲染模式
     */
    void setRenderMode(boolean canTextureView, int renderMode);

    /**
     * 设置播放倍速
     *
     * @param speed 播放速度
     */
    void setPlaybackSpeed(long speed);

    /**
     * 设置是否展示状态栏显示
     *
     * @param showTopBottom 控件是否展示
     */
    void setControlsVisible(boolean showTopBottom);

    /**
     * 检查当前是否在全屏模式中
     *
     * @return 全屏模式状态：true - 全屏，false - 竖屏
     */
    boolean isFullscreen();

    /**
     * 检查当前是否在缓冲
     *
     * @return 缓冲状态：true - 缓冲，false - 播放
     */
    boolean isBuffering();

    /**
     * 设置静音属性
     *
     * @param enabled 静音状态
     */
    void setMutedState(boolean enabled);

    /**
     * 设置自动播放属性
     *
     * @param enabled 自动播放状态
     */
    void setAutoPlay(boolean enabled);
}
