package app

import com.fenvaro.weather.base.application.BaseApplication

/**
 * The smart module's access to the running application, for its strings.
 */
object SmartApplication {
    @JvmStatic
    fun getString(resId: Int): String = BaseApplication.getStringById(resId)
}
