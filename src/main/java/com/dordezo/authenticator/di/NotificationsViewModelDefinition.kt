/*
 * Supplies Koin with a function that builds VMNotifications from the Application, AnalyticsHelper
 * and SalesUseCase, each resolved in the calling scope.
 */
package com.dordezo.authenticator.di

import android.app.Application

import com.dordezo.authenticator.domain.usecase.SalesUseCase
import com.dordezo.authenticator.etc.analytics.AnalyticsHelper
import com.dordezo.authenticator.ui.fragments.notifications.VMNotifications


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NotificationsViewModelDefinition : Function2<Scope, ParametersHolder, VMNotifications> {
  override fun invoke(scope: Scope, holder: ParametersHolder): VMNotifications {
    // Arguments must follow the constructor's order; Koin's get throws if any of the three types
    // has no definition.
    return VMNotifications(scope.get(Application::class), scope.get(AnalyticsHelper::class), scope.get(SalesUseCase::class))
  }
}
