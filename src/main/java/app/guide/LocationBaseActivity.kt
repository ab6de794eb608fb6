/*
 * Handles the answer to location permission request 1000 for its subclasses. A
 * LocationPermissionRequester holds the retry count, the last request time, a handler and a
 * delayed runnable. On destroy the activity releases LocationHelper and removes the pending
 * runnable.
 */
package app.guide

import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.weather.lib_common_api.ui.guide.GuideLocationView
import location.LocationHelper
import com.fenvaro.weather.R

abstract class LocationBaseActivity : AppCompatActivity() {

    var locationHelper = LocationPermissionRequester()

    override fun onDestroy() {
        super.onDestroy()
        LocationHelper.release()
        // Removes the runnable so it does not run after the activity is gone.
        locationHelper.handler.removeCallbacks(locationHelper.delayedRunnable)
    }

    final override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val requester = locationHelper
        // 定位权限请求
        if (requestCode == 1000) {
            if (grantResults.size > 1) {
                Log.i("locationActivity", "Fine = " + grantResults[0] + ",COARSE =  " + grantResults[1])
            }
            // If the first result is granted or the second is granted, the permission is requested
            // again; an empty array matches neither branch and does nothing.
            if (grantResults.isEmpty() || grantResults[0] != 0) {
                if (grantResults.size > 1 && grantResults[1] == 0) {
                    requester.requestLocationPermission(this)
                } else if (grantResults.isNotEmpty() && grantResults[0] == -1) {
                    // 首次拒绝只计数；再次拒绝或请求后 500ms 内即被拒绝时提示定位失败
                    if (requester.retryCount == 0 && !(Math.abs((System.currentTimeMillis() - requester.lastRequestTime).toDouble()) < 500.0)) {
                        requester.retryCount++
                    } else {
                        val callback = requester.component
                        if (callback != null) {
                            val view = callback.view
                            Toast.makeText(view.context, view.resources.getString(R.string.co_locating_failure), Toast.LENGTH_SHORT)
                                .show()
                            view.updateState(view.state)
                        }
                    }
                }
            } else {
                requester.requestLocationPermission(this)
            }
        }
    }
}
