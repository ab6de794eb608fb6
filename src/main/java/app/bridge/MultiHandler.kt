package app.bridge

import android.view.View
import androidx.core.widget.ContentLoadingProgressBar
import app.ui.web.OnLoadResultListener
import com.fenvaro.jpweatherinfo.japan.report.CpJpWeatherReportPage

/**
 * The report page's web view listener; [kind] selects the behaviour and [target] holds the object
 * it works on.
 */
class MultiHandler(@JvmField val target: Any?, @JvmField val kind: Int) : OnLoadResultListener {

    /**
     * Kind 18: the report's page did not load, so the detail's progress bar goes, as the other
     * information page's does (MultiTask index 15).
     */
    override fun onLoadFailed() {
        val page = target as CpJpWeatherReportPage
        (page.binding.loadingProgress as ContentLoadingProgressBar).visibility = View.GONE
    }

    override fun onFailed() {}
}
