package callback

import app.ui.web.OnLoadResultListener

/**
 * Hears how a page's content load ends. It is the web views' load-result listener, so one object
 * can be handed to setIOnLoadResultListener: onLoadFailed when the page failed to load, onFailed
 * when its data failed.
 */
interface ResultCallback : OnLoadResultListener
