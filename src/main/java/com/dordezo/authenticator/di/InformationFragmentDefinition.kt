/*
 * Creates a new InformationFragment through its no-argument constructor each time Koin invokes
 * this definition, drawing nothing from the scope.
 */
package com.dordezo.authenticator.di

import com.dordezo.authenticator.ui.fragments.information.InformationFragment


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object InformationFragmentDefinition : Function2<Scope, ParametersHolder, InformationFragment> {
  override fun invoke(scope: Scope, holder: ParametersHolder): InformationFragment = InformationFragment()
}
