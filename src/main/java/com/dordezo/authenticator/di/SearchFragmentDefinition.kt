/*
 * Koin definition returning a fresh SearchFragment per invoke, built with no arguments.
 */
package com.dordezo.authenticator.di

import com.dordezo.authenticator.ui.fragments.search.SearchFragment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SearchFragmentDefinition : Function2<Scope, ParametersHolder, SearchFragment> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = SearchFragment()
}
