/*
 * Registers Koin singletons for the folder and service mappers and for both DAOs, which are taken
 * from the AppDB instance in the Koin graph when first requested.
 */
package com.dordezo.authenticator.di

import com.dordezo.authenticator.data.datasource.local.db.AppDB
import com.dordezo.authenticator.data.datasource.local.db.FoldersDao
import com.dordezo.authenticator.data.datasource.local.db.ServicesDao
import com.dordezo.authenticator.data.mapper.FolderMapper
import com.dordezo.authenticator.data.mapper.ServiceMapper
import org.koin.dsl.module

val commonModule = module {

    // The mapper itself is registered, so every injection gets that same instance.
    single { FolderMapper }
    single { ServiceMapper }

    // Obtained once from AppDB and then reused for every injection.
    single<FoldersDao> {
        get<AppDB>().foldersDao()
    }

    single<ServicesDao> {
        get<AppDB>().servicesDao()
    }
}
