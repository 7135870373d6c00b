/*
 * Supplies Koin with a function that builds VMOnBoarding from the same three dependencies
 * VMAdvanced takes: Application, PreferencesUseCase and AnalyticsHelper.
 */
package com.dordezo.authenticator.di

import android.app.Application

import com.dordezo.authenticator.domain.usecase.PreferencesUseCase
import com.dordezo.authenticator.etc.analytics.AnalyticsHelper
import com.dordezo.authenticator.ui.fragments.onBoarding.VMOnBoarding


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OnBoardingViewModelDefinition : Function2<Scope, ParametersHolder, VMOnBoarding> {
  override fun invoke(scope: Scope, holder: ParametersHolder): VMOnBoarding {
    // Each get resolves from the calling scope in argument order, and a missing definition throws
    // before construction.
    return VMOnBoarding(scope.get(Application::class), scope.get(PreferencesUseCase::class), scope.get(AnalyticsHelper::class))
  }
}
