/*
 * Declares the Koin bindings for the app's database, preference stores and helpers. Each single
 * block builds its object on the first request and returns that same instance to every later
 * lookup.
 */
package com.dordezo.authenticator.di

import androidx.room.Room
import com.dordezo.authenticator.data.datasource.local.db.AppDB
import com.dordezo.authenticator.data.datasource.local.preferences.EncryptedPreferences
import com.dordezo.authenticator.data.datasource.local.preferences.Preferences
import com.dordezo.authenticator.etc.DeviceInfoHelper
import com.dordezo.authenticator.etc.analytics.AnalyticsHelper
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val appModule = module {

    single {
        Room.databaseBuilder(
            androidContext(),
            AppDB::class.java, "servicesDataBase"
        ).build()
    }

    single {
        Preferences(androidContext())
    }

    single {
        EncryptedPreferences(androidContext())
    }

    single {
        AnalyticsHelper(androidContext())
    }

    single {
        // get() asks Koin for the second argument by its parameter type, so a matching definition
        // must be registered.
        DeviceInfoHelper(androidContext(), get())
    }

}
