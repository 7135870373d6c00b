/*
 * Builds the app's network stack as a Koin module: one shared Gson instance, debug-only logging
 * interceptors, an OkHttp client, and three Retrofit instances that feed the remote service
 * interfaces. The unqualified Retrofit uses the auth base URL, while those qualified "API" and
 * "ICON" use the other two, and each service factory asks for the qualifier matching its backend.
 * Every definition except Gson is a factory, so each service lookup builds a new client and
 * Retrofit.
 */
package com.dordezo.authenticator.di

import android.content.pm.ApplicationInfo
import com.google.gson.GsonBuilder
import com.dordezo.authenticator.data.datasource.remote.FaviconService
import com.dordezo.authenticator.data.datasource.remote.FirebaseTokenService
import com.dordezo.authenticator.data.datasource.remote.LoginService
import com.dordezo.authenticator.data.datasource.remote.RegistrationService
import com.dordezo.authenticator.data.datasource.remote.SalesService
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

// Each base URL is a setting: a system property of the same name points it elsewhere.
private val USER_AUTH_BASE_URL get() = System.getProperty("USER_AUTH_BASE_URL", "https://auth.vendor.example/api/")
/**
 * These are getters, so the system property is read on each access, and a value set before a
 * Retrofit factory runs is the one used.
 */
private val API_BASE_URL_PRODUCTION get() = System.getProperty("API_BASE_URL_PRODUCTION", "https://api.vendor.example/api/")
val ICON_DORDEZO_URL: String get() = System.getProperty("ICON_DORDEZO_URL", "https://icons.vendor.example/api/v1/")

val loginRetrofitModule = module {
    single {
        GsonBuilder().create()
    }
    factory {
        // A nonzero result of masking the flags with FLAG_DEBUGGABLE means a debuggable build; any
        // other build gets Level.NONE and logs nothing.
        val debuggable = (androidContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        HttpLoggingInterceptor().apply {
            level = if (debuggable) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        }
    }
    factory {
        val debuggable = (androidContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        val headersInterceptor = HttpLoggingInterceptor().apply {
            level = if (debuggable) HttpLoggingInterceptor.Level.HEADERS else HttpLoggingInterceptor.Level.NONE
        }
        // Interceptors run in the order they are added, so the body-level logger resolved from the
        // factory above runs before the headers-level one.
        OkHttpClient().newBuilder()
            .addInterceptor(get<HttpLoggingInterceptor>())
            .addInterceptor(headersInterceptor)
            .retryOnConnectionFailure(true)
            .build()
    }
    // Unqualified definition: the plain get<Retrofit>() calls for the registration, login and
    // token services resolve here.
    factory {
        Retrofit.Builder()
            .baseUrl(USER_AUTH_BASE_URL)
            .client(get<OkHttpClient>())
            .addConverterFactory(GsonConverterFactory.create(get()))
            .build()
    }

    factory(named("API")) {
        Retrofit.Builder()
            .baseUrl(API_BASE_URL_PRODUCTION)
            .client(get<OkHttpClient>())
            .addConverterFactory(GsonConverterFactory.create(get()))
            .build()
    }
    factory(named("ICON")) {
        Retrofit.Builder()
            .baseUrl(ICON_DORDEZO_URL)
            .client(get<OkHttpClient>())
            .addConverterFactory(GsonConverterFactory.create(get()))
            .build()
    }
    factory {
        get<Retrofit>().create(RegistrationService::class.java)
    }
    factory {
        get<Retrofit>().create(LoginService::class.java)
    }
    factory {
        get<Retrofit>().create(FirebaseTokenService::class.java)
    }
    factory {
        // Without named("API") this would resolve the unqualified auth Retrofit instead.
        get<Retrofit>(named("API")).create(SalesService::class.java)
    }
    factory {
        get<Retrofit>(named("ICON")).create(FaviconService::class.java)
    }
}
