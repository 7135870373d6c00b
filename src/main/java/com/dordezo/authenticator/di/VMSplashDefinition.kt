/*
 * Gives Koin a function that builds VMSplash from only the application and the preferences use
 * case, looked up in the calling scope.
 */
package com.dordezo.authenticator.di

import android.app.Application
import com.dordezo.authenticator.domain.usecase.PreferencesUseCase
import com.dordezo.authenticator.ui.fragments.splash.VMSplash
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object VMSplashDefinition : Function2<Scope, ParametersHolder, VMSplash> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): VMSplash {
        // Parameters are ignored; a missing type makes Koin throw.
        return VMSplash(
                scope.get<Application>(),
                scope.get<PreferencesUseCase>())
    }
}
