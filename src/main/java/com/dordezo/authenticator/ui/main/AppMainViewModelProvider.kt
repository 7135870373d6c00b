/*
 * Supplies the main activity's VMAppMain on demand: each invoke asks Koin to resolve it using the
 * activity's view-model store, default creation extras and Koin scope.
 */
package com.dordezo.authenticator.ui.main

import androidx.activity.ComponentActivity

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.resolveViewModel

@OptIn(KoinInternalApi::class)
internal class AppMainViewModelProvider(private val activity: ComponentActivity) :
    Function0<VMAppMain> {
    override fun invoke(): VMAppMain {
        val viewModelStore = activity.viewModelStore
        return resolveViewModel(VMAppMain::class, viewModelStore, extras = activity.defaultViewModelCreationExtras, scope = activity.getKoinScope())
    }

}
