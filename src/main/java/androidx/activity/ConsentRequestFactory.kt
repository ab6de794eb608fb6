package androidx.activity

import android.app.Application
import com.google.android.ump.ConsentRequestParameters
import privacy.ConsentParams

/**
 * Builds the parameters of the main screen's consent information request (m_2 kind 5).
 */
object ConsentRequestFactory {
    @JvmStatic
    fun build(application: Application): ConsentRequestParameters = ConsentParams.create(application)
}
