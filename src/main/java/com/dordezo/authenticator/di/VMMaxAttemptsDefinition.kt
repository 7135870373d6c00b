/*
 * Gives Koin a function that builds VMMaxAttempts from the application, preferences use case and
 * analytics, all looked up in the calling scope.
 */
package com.dordezo.authenticator.di

import android.app.Application
import com.dordezo.authenticator.domain.usecase.PreferencesUseCase
import com.dordezo.authenticator.etc.analytics.AnalyticsHelper
import com.dordezo.authenticator.ui.fragments.maxAttempts.VMMaxAttempts
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object VMMaxAttemptsDefinition : Function2<Scope, ParametersHolder, VMMaxAttempts> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): VMMaxAttempts {
        // Positional order must match the constructor; parameters are ignored and unresolvable
        // types make Koin throw.
        return VMMaxAttempts(
                scope.get<Application>(),
                scope.get<PreferencesUseCase>(),
                scope.get<AnalyticsHelper>())
    }
}
