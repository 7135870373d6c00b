/*
 * Koin definition that builds a VMSearch by resolving the Application, FoldersUseCase,
 * ServicesUseCase and AnalyticsHelper from the Scope.
 */
package com.dordezo.authenticator.di

import android.app.Application
import com.dordezo.authenticator.domain.usecase.FoldersUseCase
import com.dordezo.authenticator.domain.usecase.ServicesUseCase
import com.dordezo.authenticator.etc.analytics.AnalyticsHelper
import com.dordezo.authenticator.ui.fragments.search.VMSearch
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SearchViewModelDefinition : Function2<Scope, ParametersHolder, VMSearch> {
    /**
     * The four lookups run in constructor order, and a missing definition for any of them makes
     * scope.get throw at creation.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = VMSearch(
        scope.get<Application>(), scope.get<FoldersUseCase>(), scope.get<ServicesUseCase>(),
        scope.get<AnalyticsHelper>()
    )
}
