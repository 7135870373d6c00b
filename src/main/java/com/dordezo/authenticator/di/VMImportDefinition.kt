/*
 * Gives Koin a function that builds VMImport from five dependencies looked up in the calling
 * scope, ignoring any parameters passed at injection.
 */
package com.dordezo.authenticator.di

import android.app.Application
import com.dordezo.authenticator.domain.usecase.FoldersUseCase
import com.dordezo.authenticator.domain.usecase.ServicesUseCase
import com.dordezo.authenticator.etc.DeviceInfoHelper
import com.dordezo.authenticator.etc.analytics.AnalyticsHelper
import com.dordezo.authenticator.ui.fragments.importBackup.VMImport
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object VMImportDefinition : Function2<Scope, ParametersHolder, VMImport> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): VMImport {
        // Order is positional and matches the VMImport constructor, with DeviceInfoHelper before
        // AnalyticsHelper; a type missing from the scope makes Koin throw.
        return VMImport(
                scope.get<Application>(),
                scope.get<FoldersUseCase>(),
                scope.get<ServicesUseCase>(),
                scope.get<DeviceInfoHelper>(),
                scope.get<AnalyticsHelper>())
    }
}
