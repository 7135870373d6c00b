/*
 * Koin definition that returns a new RestoreFragment on each invoke, using its no-argument
 * constructor and nothing from the Scope.
 */
package com.dordezo.authenticator.di

import com.dordezo.authenticator.ui.fragments.restore.RestoreFragment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RestoreFragmentDefinition : Function2<Scope, ParametersHolder, RestoreFragment> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = RestoreFragment()
}
