/*
 * Supplies Koin with a function that builds VMInformation from the Application and
 * AnalyticsHelper, both resolved in the calling scope; a missing definition makes get throw.
 */
package com.dordezo.authenticator.di

import android.app.Application

import com.dordezo.authenticator.etc.analytics.AnalyticsHelper
import com.dordezo.authenticator.ui.fragments.information.VMInformation


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object InformationViewModelDefinition : Function2<Scope, ParametersHolder, VMInformation> {
  override fun invoke(scope: Scope, holder: ParametersHolder): VMInformation {
    return VMInformation(scope.get(Application::class), scope.get(AnalyticsHelper::class))
  }
}
