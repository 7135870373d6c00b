/*
 * Gives Koin a function that builds VMExport from the application, folder and service use cases
 * and analytics, all looked up in the calling scope.
 */
package com.dordezo.authenticator.di

import android.app.Application
import com.dordezo.authenticator.domain.usecase.FoldersUseCase
import com.dordezo.authenticator.domain.usecase.ServicesUseCase
import com.dordezo.authenticator.etc.analytics.AnalyticsHelper
import com.dordezo.authenticator.ui.fragments.exportBackup.VMExport
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object VMExportDefinition : Function2<Scope, ParametersHolder, VMExport> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): VMExport {
        // Positional order must match the VMExport constructor; parameters are ignored and any
        // unresolvable type makes Koin throw.
        return VMExport(
                scope.get<Application>(),
                scope.get<FoldersUseCase>(),
                scope.get<ServicesUseCase>(),
                scope.get<AnalyticsHelper>())
    }
}
