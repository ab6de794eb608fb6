/*
 * Lazily builds one shared ApiService backed by Retrofit and hands it to callers. A preconfigured
 * Retrofit.Builder carries an OkHttp client with 5-second connect, read and write timeouts and a
 * Moshi converter that uses Kotlin reflection adapters. getApiService sets the base URL on that
 * shared builder, builds it, creates the service and stores it in the volatile field, so later
 * calls get the cached instance while the field stays set.
 */
package app.network2

import android.app.Application
import android.content.Context
import app.config.ConfigProvider
import com.fenvaro.promotion.statistics.api.ApiService
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit

object ApiClient {
    /**
     * Volatile so a service stored under the lock is seen by threads that read it on the unlocked
     * fast path.
     */
    @Volatile
    @JvmField
    var apiService: ApiService? = null

    @JvmField
    val retrofitBuilder: Retrofit.Builder = Retrofit.Builder()
        .client(
            OkHttpClient.Builder()
                .connectTimeout(5L, TimeUnit.SECONDS)
                .readTimeout(5L, TimeUnit.SECONDS)
                .writeTimeout(5L, TimeUnit.SECONDS)
                .build()
        )
        .addConverterFactory(
            MoshiConverterFactory.create(
                Moshi.Builder()
                    .add(KotlinJsonAdapterFactory())
                    .build()
            )
        )

    @JvmStatic
    fun getApiService(context: Context): ApiService {
        return apiService ?: synchronized(this) {
            // Second read under the lock means that when two threads miss at once, only the first
            // builds the service and the other returns it.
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
                builder.baseUrl("https://api.example/")
                builder
                    .build()
                    .create(ApiService::class.java)
                    .also { apiService = it }
            }
        }
    }
}
