/*
 * Builds a new AdvancedFragment each time Koin invokes this definition, using its no-argument
 * constructor and taking nothing from the scope.
 */
package com.dordezo.authenticator.di

import com.dordezo.authenticator.ui.fragments.advanced.AdvancedFragment


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AdvancedFragmentDefinition : Function2<Scope, ParametersHolder, AdvancedFragment> {
  override fun invoke(scope: Scope, holder: ParametersHolder): AdvancedFragment = AdvancedFragment()
}
