/*
 * Supplies Koin with a function that builds VMSearchPage from the Application alone, the only
 * object it resolves from the calling scope.
 */
package com.dordezo.authenticator.di

import android.app.Application

import com.dordezo.authenticator.ui.fragments.searchPage.VMSearchPage


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SearchPageViewModelDefinition : Function2<Scope, ParametersHolder, VMSearchPage> {
  override fun invoke(scope: Scope, holder: ParametersHolder): VMSearchPage {
    return VMSearchPage(scope.get(Application::class))
  }
}
