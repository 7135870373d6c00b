/*
 * Gives Koin a function that builds VMTrash from the application, the services use case and
 * analytics, looked up in the calling scope.
 */
package com.dordezo.authenticator.di

import android.app.Application
import com.dordezo.authenticator.domain.usecase.ServicesUseCase
import com.dordezo.authenticator.etc.analytics.AnalyticsHelper
import com.dordezo.authenticator.ui.fragments.trash.VMTrash
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object VMTrashDefinition : Function2<Scope, ParametersHolder, VMTrash> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): VMTrash {
        // Positional order must match the VMTrash constructor; parameters are ignored and a
        // missing type makes Koin throw.
        return VMTrash(
                scope.get<Application>(),
                scope.get<ServicesUseCase>(),
                scope.get<AnalyticsHelper>())
    }
}
