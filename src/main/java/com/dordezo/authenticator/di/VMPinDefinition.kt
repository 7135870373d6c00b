/*
 * Gives Koin a function that builds VMPin from the application, both preference use cases and
 * analytics, all looked up in the calling scope.
 */
package com.dordezo.authenticator.di

import android.app.Application
import com.dordezo.authenticator.domain.usecase.PreferencesUseCase
import com.dordezo.authenticator.domain.usecase.UserPreferencesUseCase
import com.dordezo.authenticator.etc.analytics.AnalyticsHelper
import com.dordezo.authenticator.ui.fragments.pin.VMPin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object VMPinDefinition : Function2<Scope, ParametersHolder, VMPin> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): VMPin {
        // The two preference use cases are distinct types, so swapping them would not compile;
        // parameters are ignored.
        return VMPin(
                scope.get<Application>(),
                scope.get<PreferencesUseCase>(),
                scope.get<UserPreferencesUseCase>(),
                scope.get<AnalyticsHelper>())
    }
}
