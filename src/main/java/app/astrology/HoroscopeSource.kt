package app.astrology

import androidx.lifecycle.lifecycleScope
import app.weather.ui2.HoroscopeLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import util.predicate.CustomTipsItem

/**
 * Feeds a tips view's horoscope tip: each time the reading changes, [load] runs the loader in the
 * view's lifecycle scope, off the main thread.
 */
class HoroscopeSource(val item: CustomTipsItem, val loader: HoroscopeLoader) {

    /**
     * Does nothing once the item has left the view's list (a later bind of the card put a new one
     * there, with a source of its own) or when the view has no lifecycle owner.
     */
    fun load() {
        val view = loader.tipsView
        if (!view.observers.items.contains(item)) return
        val owner = view.resolveLifecycleOwner() ?: return
        owner.lifecycleScope.launch(Dispatchers.IO) {
            loader.load()
        }
    }
}
