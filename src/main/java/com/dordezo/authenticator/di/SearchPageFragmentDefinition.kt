/*
 * Creates a new SearchPageFragment through its no-argument constructor each time Koin invokes this
 * definition, drawing nothing from the scope.
 */
package com.dordezo.authenticator.di

import com.dordezo.authenticator.ui.fragments.searchPage.SearchPageFragment


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SearchPageFragmentDefinition : Function2<Scope, ParametersHolder, SearchPageFragment> {
  override fun invoke(scope: Scope, holder: ParametersHolder): SearchPageFragment = SearchPageFragment()
}
