package media.player;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.lang.ref.WeakReference;

import app.view.ViewHost;

/**
 * 播放器封面接口<br>
 * • 继承 {@link ViewHost} 以获取基础视图操作能力<br>
 * • 定义视频播放器封面效果的所有操作方法<br>
 */
public interface PlayerCover extends ViewHost {
    /**
     * 设置封面图片
     *
     * @param image 封面图片
     */
    void setCoverImage(Drawable image);

    /**
     * 加载封面图片
     *
     * @param resource 资源对象
     * @param cache    资源引用（弱引用）
     * @param flag     加载标志位
     */
    void loadCoverImage(Object resource, WeakReference cache, boolean flag);

    /**
     * 设置静音状态
     *
     * @param isMuted 静音状态：true - 静音，false - 解除静音
     */
    void setMuted(boolean isMuted);


    /**
     * 显示封面视图
     */
    void showCover();

    /**
     * 隐藏封面视图
     */
    void hideCover();

    /**
     * 获取当前视图
     *
     * @return 当前视图对象
     */
    View getCoverView();


}
