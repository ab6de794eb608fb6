package app.network2

import android.app.Application
import android.content.Context
import app.config.ConfigProvider
import admob.f_2
import com.fenvaro.promotion.statistics.api.ApiService
import ih.y_2
import ih.z_2
import kb.x_2
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit

object ApiClient {
    @Volatile
    @JvmField
    var apiService: ApiService? = null

    @JvmField
    val retrofitBuilder: Retrofit.Builder = Retrofit.Builder()
        .client(
            z_2(
                y_2().apply {
                    // Each of the three client timeouts is 5 seconds.
                    v = jh.a_2.b(5L, TimeUnit.SECONDS)
                    x = jh.a_2.b(5L, TimeUnit.SECONDS)
                    w = jh.a_2.b(5L, TimeUnit.SECONDS)
                }
            )
        )
        .addConverterFactory(
            MoshiConverterFactory.create(
                x_2(
                    f_2(2).apply {
                        a.add(kb.a_2(6))
                    }
                )
            )
        )

    @JvmStatic
    fun getApiService(context: Context): ApiService {
        // Double-checked on the volatile field, so the service is built once and later calls skip
        // the lock.
        return apiService ?: synchronized(this) {
            apiService ?: run {
                val builder = retrofitBuilder
                val application: Application? = if (context.applicationContext is Application) {
                    val applicationContext = context.applicationContext
                    applicationContext as Application
                } else {
                    null
                }
                if (application != null && application is ConfigProvider) {
                    val provider: ConfigProvider = application
                }
                // Retrofit requires a base URL that ends with "/" before build.
                builder.baseUrl("https://api.example/")
                builder
                    .build()
                    .create(ApiService::class.java)
                    .also { apiService = it }
            }
        }
    }
}
