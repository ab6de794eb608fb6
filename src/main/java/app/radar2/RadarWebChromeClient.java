/*
 * Reacts to page load progress in three radar map views, chosen by type: 0 for _RadarWebView, 1
 * and any other value for the other two map view classes. Each branch swaps the loading layout for
 * the loaded view at 100. Type 0 also keeps a 10-second timeout and a 200 ms layer refresh loop.
 * Types 1 and the default inject JavaScript on every progress event to hide page elements and to
 * report the page's layers back through window.android.submitLayers; type 1 also sets the page's
 * unit switch from app settings.
 */
package app.radar2;

import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import fenvaro.lib.weather.ui_helper.scene_helper.radar._RadarWebView;
import fenvaro.lib.weather.ui_helper.scene_helper.radar_map._MsnRadarMapWebView;
import fenvaro.lib.weather.ui_helper.scene_helper.radar_map._WindyRadarMapWebView;

import app.radar.map.Logger2;
import ui.settings.SettingsHolder;
import app.radarview.RadarView;

public final class RadarWebChromeClient extends WebChromeClient {
    public final RadarView holder;
    /**
     * holder must be the view class that the chosen branch casts to, or onProgressChanged throws
     * ClassCastException.
     */
    public final int type;

    public RadarWebChromeClient(RadarView radarView, int i) {
        this.type = i;
        this.holder = radarView;
    }

    @Override // android.webkit.WebChromeClient
    public final void onProgressChanged(WebView webView, int i) {
        // z is the wanted unit-switch state for type 1; it stays false unless a branch below sets
        // it.
        boolean z = false;
        RadarView radarView = this.holder;
        switch (this.type) {
            case 0:
                super.onProgressChanged(webView, i);
                Logger2.logDebug(i, "onProgressChanged: newProgress=", "_RadarWebView");
                _RadarWebView _radarwebview = (_RadarWebView) radarView;
                // 0 and 8 are View.VISIBLE and View.GONE.
                if (i == 100) {
                    ((AppCompatImageView) _radarwebview.binding.loadedView).setVisibility(0);
                    ((ConstraintLayout) _radarwebview.binding.loadingLayout).setVisibility(8);
                    _radarwebview.removeCallbacks(_radarwebview.timeoutRunnable);
                } else {
                    // Removing before posting keeps only one timeout pending, so it fires 10
                    // seconds after the latest event below 100; events at 30 and then 60 leave one
                    // timeout due 10 seconds after the 60.
                    _radarwebview.removeCallbacks(_radarwebview.timeoutRunnable);
                    _radarwebview.postDelayed(_radarwebview.timeoutRunnable, 10000);
                    ((AppCompatImageView) _radarwebview.binding.loadedView).setVisibility(8);
                    ((ConstraintLayout) _radarwebview.binding.loadingLayout).setVisibility(0);
                }
                // Layers refresh once now; the refresh runnable is then cleared and, while
                // loading, restarted, so it repeats every 200 ms until an event at 100 removes it.
                _radarwebview.layerManager.refresh();
                RadarRunnable refreshRunnable = _radarwebview.refreshRunnable;
                _radarwebview.removeCallbacks(refreshRunnable);
                if (i != 100) {
                    _radarwebview.postDelayed(refreshRunnable, 200);
                    return;
                }
                return;
            case 1:
                super.onProgressChanged(webView, i);
                _MsnRadarMapWebView _msnradarmapwebview = (_MsnRadarMapWebView) radarView;
                if (i == 100) {
                    _msnradarmapwebview.binding.loadedView.setVisibility(0);
                    _msnradarmapwebview.binding.loadingLayout.setVisibility(8);
                } else {
                    _msnradarmapwebview.binding.loadedView.setVisibility(8);
                    _msnradarmapwebview.binding.loadingLayout.setVisibility(0);
                }
                // These scripts run on every progress event, not only at 100; each takes effect
                // only when the elements it indexes exist, since a missing element throws inside
                // that script.
                _msnradarmapwebview.evaluateScript("javascript:(function(){ document.getElementById('onetrust-accept-btn-handler').click();})();");
                _msnradarmapwebview.evaluateScript("javascript:(function(){ document.getElementsByClassName('timelineMain-DS-EntryPoint1-1')[0].style.display='none';})();");
                _msnradarmapwebview.evaluateScript("javascript:(function(){ document.getElementsByClassName('buttonsContainer-DS-EntryPoint1-1')[0].style.visibility='hidden';})();");
                _msnradarmapwebview.evaluateScript("javascript:(function(){ document.getElementsByClassName('content-DS-EntryPoint1-1')[0].style.marginTop ='0px';document.getElementsByClassName('weatherCarouselFixedContainer-DS-EntryPoint1-1')[0].style.visibility ='hidden';document.getElementsByClassName('content-E1_1')[0].style.marginTop ='0px';document.getElementsByClassName('weatherCarouselFixedContainer-E1_1')[0].style.visibility ='hidden';})();");
                // Hides the now item among the timeline's div children, starting at index 2, only
                // when exactly one timeline content element exists.
                _msnradarmapwebview.evaluateScript("javascript:(function(){ var el = document.getElementsByClassName('timelineContent-DS-EntryPoint1-2');var count = el.length;if(count==1){var children = el[0].getElementsByTagName('div');var childCount = children.length;for(let i = 2;i < childCount;i++){if(children[i].className == 'timelineNowItem-DS-EntryPoint1-2'){children[i].style.display = 'none';}}}})();");
                WebView webView2 = _msnradarmapwebview.getWebView();
                if (webView2 != null) {
                    String url = webView2.getUrl();
                    // A null or empty URL leaves the unit switch untouched.
                    if (!TextUtils.isEmpty(url)) {
                        // 根据当前图层的 URL 决定应选择的单位按钮
                        if (!url.contains("/temperature/") && !url.contains("/dewpoint/")) {
                            if (url.contains("/wind/") || url.contains("/hurricane/")) {
                                int s = ((com.bumptech.glide.e) SettingsHolder.settingsConfig.delegate).s();
                                z = s == 0 || s != 1;
                            } else if (url.contains("/visibility/")) {
                                if (((com.bumptech.glide.e) SettingsHolder.settingsConfig.delegate).q() != 0) {
                                    z = true;
                                }
                            } else if (url.contains("/pressure/")) {
                                if (((com.bumptech.glide.e) SettingsHolder.settingsConfig.delegate).m() != 1) {
                                    z = true;
                                }
                            } else if (url.contains("/precipitation/") || url.contains("/winterstorm/")) {
                                int n = ((com.bumptech.glide.e) SettingsHolder.settingsConfig.delegate).n();
                                z = n == 1 || n != 2;
                            } else {
                                z = _msnradarmapwebview.isCelsius;
                            }
                        } else {
                            if (((com.bumptech.glide.e) SettingsHolder.settingsConfig.delegate).o() == 0) {
                                z = true;
                            }
                        }
                        // isCelsius holds the last state clicked, so a button is clicked only when
                        // the wanted state changes: true clicks the switch's second button, false
                        // its first. For example, precipitation with n() at 2 gives false, so if
                        // isCelsius was true the first button is clicked and isCelsius becomes
                        // false.
                        if (z != _msnradarmapwebview.isCelsius) {
                            _msnradarmapwebview.isCelsius = z;
                            _msnradarmapwebview.evaluateScript(z ? "javascript:(function(){ var el = document.getElementsByClassName('unitSwitchContainer-DS-EntryPoint1-1 unitSwitchContainer_mobile-DS-EntryPoint1-1')[0];var cBtn = el.getElementsByTagName('button')[1];cBtn.click();})();" : "javascript:(function(){ var el = document.getElementsByClassName('unitSwitchContainer-DS-EntryPoint1-1 unitSwitchContainer_mobile-DS-EntryPoint1-1')[0];var fBtn = el.getElementsByTagName('button')[0];fBtn.click();})();");
                        }
                    }
                }
                // Each layer button reports its index, the label from its next sibling's text, the
                // n field of its data-t attribute, its background image and its active state to
                // the Java bridge.
                _msnradarmapwebview.evaluateScript("javascript:(function(){ var layerItems = document.getElementsByClassName('groupButton-DS-EntryPoint1-1');for (let index = 0; index < layerItems.length; index++) {    var layerItem = layerItems[index];    var dataT = layerItem.getAttribute('data-t');    var layerType = eval('('+dataT+')').n;    var layerName = layerItem.nextSibling.textContent;    var bg = layerItem.style.backgroundImage;    var selected = layerItem.classList.contains('active');    window.android.submitLayers(index, layerName, layerType, bg, selected);}})();");
                return;
            default:
                super.onProgressChanged(webView, i);
                _WindyRadarMapWebView _windyradarmapwebview = (_WindyRadarMapWebView) radarView;
                // At 100 the pending progressRunnable is cancelled; each event below 100 posts it
                // for 750 ms later.
                if (i == 100) {
                    _windyradarmapwebview.binding.loadedView.setVisibility(0);
                    _windyradarmapwebview.binding.loadingLayout.setVisibility(8);
                    _windyradarmapwebview.removeCallbacks(_windyradarmapwebview.progressRunnable);
                } else {
                    _windyradarmapwebview.postDelayed(_windyradarmapwebview.progressRunnable, 750);
                }
                Log.d("_WindyRadarMapWebView", "onProgressChanged: newProgress=" + i);
                _windyradarmapwebview.evaluateScript("javascript:(function() {var el = document.getElementById('logo');el.style.display ='none';el.parentNode.removeChild(el);})();");
                _windyradarmapwebview.evaluateScript("javascript:(function() {var el = document.getElementById('mobile-menu');el.style.display ='none';el.parentNode.removeChild(el);})();");
                _windyradarmapwebview.evaluateScript("javascript:(function() {var el = document.getElementById('open-in-app');el.style.display ='none';el.parentNode.removeChild(el);})();");
                _windyradarmapwebview.evaluateScript("javascript:(function() {document.getElementById('plugins-bottom').style.display ='none';document.getElementById('accumulations').style.display ='none';})();");
                // Acts only while the plugins panel is displayed: it hides the panel, expands the
                // more button if present, reports each overlay thumbnail's index, title,
                // background and selection through submitLayers, and removes the panel from
                // display once more than 9 layers exist.
                _windyradarmapwebview.evaluateScript("javascript:(function() {if(document.getElementById('plugins').style.display == 'none') return;document.getElementById('plugins').style.visibility = 'hidden';if (document.getElementsByClassName(\"more centered\").length != 0){document.getElementsByClassName(\"more centered\")[0].getElementsByTagName('div')[0].click();}var menuLayer = document.getElementsByClassName('overlay-thumbnails');var layers = menuLayer[0].getElementsByTagName('nav');for (var i = 0; i < layers.length; i++) {var title = layers[i].textContent;var isSelected = layers[i].className == 'selected';var bg = layers[i].getElementsByTagName('div')[0].style.backgroundImage;window.android.submitLayers(i, title, bg, isSelected);}if (layers.length > 9) document.getElementById('plugins').style.display = 'none';})();");
                // The particles layer is hidden by script only when isParticlesShown returns
                // false.
                if (!_windyradarmapwebview.isParticlesShown()) {
                    _windyradarmapwebview.evaluateScript("javascript:(function() {var el = document.getElementsByClassName('particles-layer')[0];el.style.display ='none';})();");
                    return;
                }
                return;
        }
    }
}
