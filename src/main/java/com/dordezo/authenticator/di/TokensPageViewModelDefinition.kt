/*
 * Koin definition that builds a VMTokensPage from the Application, ServicesUseCase and
 * AnalyticsHelper resolved in the Scope.
 */
package com.dordezo.authenticator.di

import android.app.Application
import com.dordezo.authenticator.domain.usecase.ServicesUseCase
import com.dordezo.authenticator.etc.analytics.AnalyticsHelper
import com.dordezo.authenticator.ui.fragments.tokensPage.VMTokensPage
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TokensPageViewModelDefinition : Function2<Scope, ParametersHolder, VMTokensPage> {
    /**
     * Each dependency is fetched with scope.get, which throws if its type has no Koin definition.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = VMTokensPage(
        scope.get<Application>(), scope.get<ServicesUseCase>(), scope.get<AnalyticsHelper>()
    )
}
