/*
 * Creates a new SplashFragment through its no-argument constructor each time Koin invokes this
 * definition, drawing nothing from the scope.
 */
package com.dordezo.authenticator.di

import com.dordezo.authenticator.ui.fragments.splash.SplashFragment


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SplashFragmentDefinition : Function2<Scope, ParametersHolder, SplashFragment> {
  override fun invoke(scope: Scope, holder: ParametersHolder): SplashFragment = SplashFragment()
}
