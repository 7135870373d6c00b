/*
 * Koin definition that builds a VMTokens from the Application and six further dependencies
 * resolved in the given Scope: folder, service, preference, login and Firebase token use cases
 * plus the analytics helper.
 */
package com.dordezo.authenticator.di

import android.app.Application
import com.dordezo.authenticator.domain.usecase.FirebaseTokenUseCase
import com.dordezo.authenticator.domain.usecase.FoldersUseCase
import com.dordezo.authenticator.domain.usecase.LoginUseCase
import com.dordezo.authenticator.domain.usecase.PreferencesUseCase
import com.dordezo.authenticator.domain.usecase.ServicesUseCase
import com.dordezo.authenticator.etc.analytics.AnalyticsHelper
import com.dordezo.authenticator.ui.fragments.tokens.VMTokens
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TokensViewModelDefinition : Function2<Scope, ParametersHolder, VMTokens> {
    /**
     * Arguments are positional and must follow the VMTokens constructor order; any type without a
     * Koin definition makes scope.get throw while the view model is being created.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = VMTokens(
        scope.get<Application>(), scope.get<FoldersUseCase>(), scope.get<ServicesUseCase>(),
        scope.get<PreferencesUseCase>(), scope.get<AnalyticsHelper>(), scope.get<LoginUseCase>(),
        scope.get<FirebaseTokenUseCase>()
    )
}
