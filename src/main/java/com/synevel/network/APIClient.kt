/*
 * Builds the Retrofit implementation of APIInterface. Requests resolve against
 * APIConstants.BASE_URL, bodies go through Gson, and calls come back as coroutine Deferred values.
 * Each make function builds a new Retrofit and a new OkHttp client with basic logging and
 * thirty-second timeouts.
 */
package com.synevel.network

import android.util.Log

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory

import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit

import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object APIClient {
    private const val RETROFIT_LOGGER = "Result "
    /**
     * 30000 ms, applied separately to the connect, read and write timeouts.
     */
    private const val CONNECTION_TIMEOUT = 30000L
    val trustAllCerts: Array<TrustManager> = arrayOf(object : X509TrustManager {
        override fun checkClientTrusted(chain: Array<out X509Certificate>, authType: String) {
        }

        override fun checkServerTrusted(chain: Array<out X509Certificate>, authType: String) {
        }

        override fun getAcceptedIssuers(): Array<X509Certificate> {
            return emptyArray()
        }
    })

    /**
     * BASE_URL is read when this builder runs, so a changed system property affects only services
     * made afterwards.
     */
    fun makeRetrofitService(): APIInterface = Retrofit.Builder()
        .baseUrl(APIConstants.BASE_URL)
        .client(getOkHttpClient())
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(CoroutineCallAdapterFactory())
        .build()
        .create(APIInterface::class.java)

    /**
     * Configured exactly like makeRetrofitService, so both return equivalent services.
     */
    fun makeRetrofitServiceUPI(): APIInterface = Retrofit.Builder()
        .baseUrl(APIConstants.BASE_URL)
        .client(getOkHttpClient())
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(CoroutineCallAdapterFactory())
        .build()
        .create(APIInterface::class.java)


    private fun getOkHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        //logging interceptor
        val loggingInterceptor = HttpLoggingInterceptor { message ->
            Log.e(RETROFIT_LOGGER,message)
        }

        loggingInterceptor.apply {
            // BASIC logs only the request and response lines, so Authorization headers and bodies
            // stay out of the log.
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC
        }
        builder.addInterceptor(loggingInterceptor)
        // time out
        builder.connectTimeout(CONNECTION_TIMEOUT, TimeUnit.MILLISECONDS)
        builder.readTimeout(CONNECTION_TIMEOUT, TimeUnit.MILLISECONDS)
        builder.writeTimeout(CONNECTION_TIMEOUT, TimeUnit.MILLISECONDS)
        return builder.build()
    }
}
