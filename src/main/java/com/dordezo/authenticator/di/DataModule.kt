/*
 * Registers the data-layer bindings with Koin, mapping each domain repository interface to its
 * implementation as one shared instance per Koin container. Constructor arguments are resolved by
 * type through get(), so those dependencies must be declared in modules loaded alongside this one.
 */
package com.dordezo.authenticator.di

import com.dordezo.authenticator.data.repository.FoldersRepositoryImpl
import com.dordezo.authenticator.data.repository.IconsRepositoryImpl
import com.dordezo.authenticator.data.repository.PreferencesRepositoryImpl
import com.dordezo.authenticator.data.repository.RequestRepositoryImpl
import com.dordezo.authenticator.data.repository.SalesRepositoryImpl
import com.dordezo.authenticator.data.repository.ServicesRepositoryImpl
import com.dordezo.authenticator.data.repository.UserPreferencesRepositoryImpl
import com.dordezo.authenticator.domain.repository.FoldersRepository
import com.dordezo.authenticator.domain.repository.IconsRepository
import com.dordezo.authenticator.domain.repository.PreferencesRepository
import com.dordezo.authenticator.domain.repository.RequestRepository
import com.dordezo.authenticator.domain.repository.SalesRepository
import com.dordezo.authenticator.domain.repository.ServicesRepository
import com.dordezo.authenticator.domain.repository.UserPreferencesRepository
import com.dordezo.authenticator.etc.notifications.FirebaseInstanceIDService
import org.koin.dsl.module

@JvmField
val dataModule = module {
    // single<Interface> binds by interface type, so callers must request PreferencesRepository,
    // not the Impl class.
    single<PreferencesRepository> { PreferencesRepositoryImpl(get()) }
    single<UserPreferencesRepository> { UserPreferencesRepositoryImpl(get()) }
    single<FoldersRepository> { FoldersRepositoryImpl(get(), get()) }
    single<ServicesRepository> { ServicesRepositoryImpl(get(), get()) }
    // All four get() calls must resolve, or creating this single fails.
    single<RequestRepository> { RequestRepositoryImpl(get(), get(), get(), get()) }
    single<SalesRepository> { SalesRepositoryImpl(get(), get()) }
    single<IconsRepository> { IconsRepositoryImpl(get(), get()) }
    // Bound by its concrete type, since no interface is named.
    single { FirebaseInstanceIDService() }
}
