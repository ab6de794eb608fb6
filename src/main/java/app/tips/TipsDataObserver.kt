/*
 * Keeps a tips view's alert list in step with the repository whenever the city's LiveData emits.
 * It reads tips from TipsDataSource and keeps at most alertInfoCount of them. When the list
 * changed it refreshes the view; when it did not, it only restarts the view's auto-scroll.
 */
package app.tips

import androidx.lifecycle.Observer
import model.AlertTip
import source.TipsDataSource

class TipsDataObserver(private val tipsView: BaseTipsView) : Observer<AlertTip?> {
    /**
     * A null value clears the shown alerts; otherwise the emitted tip serves only as a signal,
     * since the list is reread from the repository.
     */
    override fun onChanged(alertTip: AlertTip?) {
        val items = tipsView.items
        if (alertTip == null) {
            if (items.isNotEmpty()) {
                items.clear()
                tipsView.refreshTips()
            }
            return
        }
        // Nothing is done until the view has weather data from which to pick a repository and city
        // id.
        val wd = tipsView.mWeatherData ?: return

        val r = TipsDataSource.repositoryFor(wd)
        val alertTips = r.getAlertTips(wd.cityInfo.id)
        if (alertTips.isNullOrEmpty()) {
            if (items.isNotEmpty()) {
                items.clear()
                tipsView.refreshTips()
            }
            return
        }

        if (items.isEmpty()) {
            //Keep at most alertInfoCount tips.
            for (tip in alertTips) {
                if (items.size < tipsView.alertInfoCount) {
                    items.add(tip)
                }
            }
            tipsView.refreshTips()
            return
        }

        // With alertInfoCount 3 and five tips, only the first three are compared and shown.
        val tmpAdapterList =
            if (alertTips.size > tipsView.alertInfoCount) alertTips.subList(0, tipsView.alertInfoCount) else alertTips

        //Continue scrolling
        if (tmpAdapterList.size == items.size) {
            // Entries count as equal when title and description both match; the first mismatch
            // replaces the whole list.
            for (i in tmpAdapterList.indices) {
                if (items[i].title + " : " + items[i].description == tmpAdapterList[i].title + " : " + tmpAdapterList[i].description) {
                    continue
                }
                //Update Data
                items.clear();
                items.addAll(tmpAdapterList);
                tipsView.refreshTips()
                return;
            }
            // Unchanged content leaves the adapter as it is and only restarts the scroll timer.
            tipsView.restartAutoScroll()
            return;
        }

        //Update Data
        items.clear()
        items.addAll(tmpAdapterList)
        tipsView.refreshTips()
    }
}
