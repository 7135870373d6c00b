/*
 * Koin definition function that returns a new RequireAuthenticationFragment on each invoke, built
 * with its no-argument constructor.
 */
package com.dordezo.authenticator.di

import com.dordezo.authenticator.ui.fragments.requireAuthentication.RequireAuthenticationFragment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RequireAuthenticationFragmentDefinition : Function2<Scope, ParametersHolder, RequireAuthenticationFragment> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = RequireAuthenticationFragment()
}
