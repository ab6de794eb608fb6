package radar.web;

import com.fenvaro.weather.R;


import android.os.Build;
import android.view.View;
import android.webkit.WebChromeClient;

import com.fenvaro.common.component.uihelper.radarview.CpBaseRadarCardFacade;

/**
 * 雷达Web任务
 */
public final
class RadarWebTask implements Runnable{

    /**
     * 所属的雷达卡片外观类实例
     */
    public final CpBaseRadarCardFacade facade;

    /**
     * 任务模式（0：Web初始化，其他：点击刷新按钮）
     */
    public final int mode;

    /**
     * 创建 RadarWebTask 的一个实例
     *
     * @param card 雷达卡片外观类
     * @param mode 任务类型
     */
    public RadarWebTask(CpBaseRadarCardFacade card, int mode) {
        this.facade = card;
        this.mode = mode;
    }


    /**
     * 执行指定的任务操作
     */
    @Override
    public void run() {
        CpBaseRadarCardFacade target = this.facade;
        switch (mode) {
            case 0:
                // Failures while locating or wrapping the WebView are logged and swallowed, so run
                // never throws here.
                try {
                    target.webView = CpBaseRadarCardFacade.findWebView(target);
                    // getWebChromeClient exists only from API 26, so older devices keep the page's
                    // client unwrapped.
                    if (target.webView != null && Build.VERSION.SDK_INT >= 26) {
                        WebChromeClient client = target.webView.getWebChromeClient();
                        // The wrapper is installed only when a client already exists, keeping it
                        // as the delegate.
                        if (client != null) {
                            target.webView.setWebChromeClient(new RadarWebChromeClient(target, client));
                        }
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                break;
            default:
                // Other modes simulate a tap on refresh; nothing happens if the button is absent.
                View view = target.findViewById(R.id.base_jma_web_btn_refresh);
                if (view != null) {
                    view.callOnClick();
                }
                break;
        }
    }
}
