/*
 * Wraps a WebView's existing WebChromeClient for a radar card. A console warning about a missing
 * bound texture schedules the card's refresh task, messages with either TypeError prefix are
 * swallowed, and other messages get the default handling. Progress changes go to the wrapped
 * client. Both the card's handler and its refreshTask are read when that warning arrives, so they
 * must be set before then.
 */
package radar.web;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.fenvaro.common.component.uihelper.radarview.CpBaseRadarCardFacade;

/**
 * WebView 的 WebChromeClient 扩展类。<br>
 * 处理控制台消息和页面加载进度。<br>
 */
public final
class RadarWebChromeClient extends WebChromeClient {

    /**
     * 当前所属的雷达卡片外观类实例
     */
    public final CpBaseRadarCardFacade facade;

    /**
     * 原有的 WebChromeClient 实例
     */
    public final WebChromeClient client;

    /**
     * 创建 RadarWebChromeClient 的一个实例
     *
     * @param card 雷达卡片外观类
     * @param base 原有的 WebChromeClient
     */
    public RadarWebChromeClient(CpBaseRadarCardFacade card, WebChromeClient base) {
        this.facade = card;
        this.client = base;
    }

    /**
     * 处理控制台日志信息
     * @return true：控制台日志已被处理或忽略，否则返回父级逻辑的结果
     */
    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // A null message, or one with null text, skips every check and falls to the final return
        // true, so it counts as handled.
        if (consoleMessage != null && consoleMessage.message() != null) {
            // 处理特定错误信息
            if (consoleMessage.message().contains("RENDER WARNING: there is no texture bound to the unit")) {
                // Removing before posting folds a burst of these warnings into one refresh, 200 ms
                // after the last one.
                this.facade.handler.removeCallbacks(this.facade.refreshTask);
                this.facade.handler.postDelayed(this.facade.refreshTask, 200L);
                return true;
            }
            // Only messages starting with one of the two TypeError prefixes skip the parent and
            // reach the final return true.
            if (!consoleMessage.message().startsWith("Uncaught TypeError")) {
                if (!consoleMessage.message().startsWith("UnhandledError:TypeError")) {
                    return super.onConsoleMessage(consoleMessage);
                }
            }
        }
        return true;
    }

    /**
     * 处理加载进度变化
     */
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // The wrapped client may be null, and then only the base handling runs.
        if (this.client != null) {
            this.client.onProgressChanged(view, newProgress);
        }
    }
}
