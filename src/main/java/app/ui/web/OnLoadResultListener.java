/*
 * Two no-argument failure callbacks that a CustomWebView stores for its owner.
 */
package app.ui.web;

public interface OnLoadResultListener {
    void onLoadFailed();

    void onFailed();
}
