/*
 * Keeps one shared Retrofit and OkHttp client for the remote source. The OkHttp client is created
 * lazily and logs full request and response bodies.
 */
package com.dordezo.favicon.data.datasource.remote

import com.google.gson.GsonBuilder

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitManager {

    /**
     * Set by callers, not by createRetrofit, which returns a new instance on every call.
     */
    var retrofit: Retrofit? = null
    private var okHttpClient: OkHttpClient? = null

    fun createRetrofit(apiUrl: String): Retrofit {
        val builder = Retrofit.Builder()

        if (okHttpClient == null) {
            synchronized(RetrofitManager::class.java) {
                if (okHttpClient == null) {
                    val levelLogging = HttpLoggingInterceptor().apply {
                        level = HttpLoggingInterceptor.Level.BODY
                        // Body-level logging would otherwise print the access token header.
                        redactHeader("X-KS-ACCESS-TOKEN")
                    }

                    okHttpClient = OkHttpClient.Builder()
                        .addInterceptor(levelLogging)
                        .retryOnConnectionFailure(true)
                        .build()
                }
            }
        }

        return builder
            .client(okHttpClient!!)
            .baseUrl(apiUrl)
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder().create()
                )
            )
            .build()
    }
}
