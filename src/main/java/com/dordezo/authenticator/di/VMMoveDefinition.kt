/*
 * Gives Koin a function that builds VMMove from the application, the folders use case and
 * analytics looked up in the calling scope.
 */
package com.dordezo.authenticator.di

import android.app.Application
import com.dordezo.authenticator.domain.usecase.FoldersUseCase
import com.dordezo.authenticator.etc.analytics.AnalyticsHelper
import com.dordezo.authenticator.ui.fragments.move.VMMove
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object VMMoveDefinition : Function2<Scope, ParametersHolder, VMMove> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): VMMove {
        // Parameters are ignored; a type missing from the scope makes Koin throw.
        return VMMove(
                scope.get<Application>(),
                scope.get<FoldersUseCase>(),
                scope.get<AnalyticsHelper>())
    }
}
