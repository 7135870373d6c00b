/*
 * Registers each use case as a Koin singleton, so every request for one returns the same shared
 * instance, created on first use with its constructor arguments resolved by type from the Koin
 * graph.
 */
package com.dordezo.authenticator.di

import com.dordezo.authenticator.domain.usecase.FirebaseTokenUseCase
import com.dordezo.authenticator.domain.usecase.FoldersUseCase
import com.dordezo.authenticator.domain.usecase.IconsUseCase
import com.dordezo.authenticator.domain.usecase.LoginUseCase
import com.dordezo.authenticator.domain.usecase.PreferencesUseCase
import com.dordezo.authenticator.domain.usecase.SalesUseCase
import com.dordezo.authenticator.domain.usecase.ServicesUseCase
import com.dordezo.authenticator.domain.usecase.UserPreferencesUseCase
import org.koin.dsl.module

val useCaseModule = module {
    single {
        PreferencesUseCase(get())
    }

    single {
        UserPreferencesUseCase(get())
    }

    single {
        FoldersUseCase(get())
    }

    single {
        ServicesUseCase(get())
    }

    single {
        SalesUseCase(get())
    }

    // LoginUseCase needs two dependencies, each found by its parameter type through get(); if no
    // binding exists, resolution fails when the singleton is first created.
    single {
        LoginUseCase(get(), get())
    }

    single {
        FirebaseTokenUseCase(get())
    }

    single {
        IconsUseCase(get())
    }
}
