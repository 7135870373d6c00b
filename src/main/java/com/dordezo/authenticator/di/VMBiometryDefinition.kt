/*
 * Gives Koin a function that builds VMBiometry from four dependencies looked up in the calling
 * scope; passed parameters are ignored.
 */
package com.dordezo.authenticator.di

import android.app.Application
import com.dordezo.authenticator.domain.usecase.PreferencesUseCase
import com.dordezo.authenticator.etc.DeviceInfoHelper
import com.dordezo.authenticator.etc.analytics.AnalyticsHelper
import com.dordezo.authenticator.ui.fragments.biometry.VMBiometry
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object VMBiometryDefinition : Function2<Scope, ParametersHolder, VMBiometry> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): VMBiometry {
        // Arguments are positional, so their order must match the VMBiometry constructor; any type
        // the scope cannot resolve makes Koin throw.
        return VMBiometry(
                scope.get<Application>(),
                scope.get<PreferencesUseCase>(),
                scope.get<AnalyticsHelper>(),
                scope.get<DeviceInfoHelper>())
    }
}
