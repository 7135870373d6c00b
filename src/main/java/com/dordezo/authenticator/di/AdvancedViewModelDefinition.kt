/*
 * Gives Koin a function that assembles VMAdvanced from the Application, PreferencesUseCase and
 * AnalyticsHelper, each resolved from the calling scope.
 */
package com.dordezo.authenticator.di

import android.app.Application

import com.dordezo.authenticator.domain.usecase.PreferencesUseCase
import com.dordezo.authenticator.etc.analytics.AnalyticsHelper
import com.dordezo.authenticator.ui.fragments.advanced.VMAdvanced


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AdvancedViewModelDefinition : Function2<Scope, ParametersHolder, VMAdvanced> {
  override fun invoke(scope: Scope, holder: ParametersHolder): VMAdvanced {
    // Arguments are passed in constructor order; if any of the three types has no Koin definition,
    // get throws and no VMAdvanced is built.
    return VMAdvanced(scope.get(Application::class), scope.get(PreferencesUseCase::class), scope.get(AnalyticsHelper::class))
  }
}
