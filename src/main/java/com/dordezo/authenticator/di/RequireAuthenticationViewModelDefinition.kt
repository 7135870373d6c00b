/*
 * Koin definition that builds a VMRequireAuthentication by resolving the Application,
 * PreferencesUseCase and AnalyticsHelper from the Scope it is given.
 */
package com.dordezo.authenticator.di

import android.app.Application
import com.dordezo.authenticator.domain.usecase.PreferencesUseCase
import com.dordezo.authenticator.etc.analytics.AnalyticsHelper
import com.dordezo.authenticator.ui.fragments.requireAuthentication.VMRequireAuthentication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RequireAuthenticationViewModelDefinition : Function2<Scope, ParametersHolder, VMRequireAuthentication> {
    /**
     * Arguments go in constructor order; if any of the three types has no Koin definition,
     * scope.get throws when the view model is created.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = VMRequireAuthentication(
        scope.get<Application>(), scope.get<PreferencesUseCase>(), scope.get<AnalyticsHelper>()
    )
}
