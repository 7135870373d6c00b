/*
 * Creates a new OnBoardingFragment through its no-argument constructor each time Koin invokes this
 * definition, drawing nothing from the scope.
 */
package com.dordezo.authenticator.di

import com.dordezo.authenticator.ui.fragments.onBoarding.OnBoardingFragment


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OnBoardingFragmentDefinition : Function2<Scope, ParametersHolder, OnBoardingFragment> {
  override fun invoke(scope: Scope, holder: ParametersHolder): OnBoardingFragment = OnBoardingFragment()
}
