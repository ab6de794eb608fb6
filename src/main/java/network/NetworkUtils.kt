/*
 * Reports whether the device has a connected active network, using the older NetworkInfo query.
 */
package network

import android.content.Context
import android.net.ConnectivityManager

/**
 * Connectivity checks for actions that need the network.
 */
object NetworkUtils {
    @Suppress("DEPRECATION")
    @JvmStatic
    fun isConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val info = manager?.activeNetworkInfo ?: return false
        return info.isConnected
    }
}
