/*
 * Builds an OurProductsFragment for Koin as a scope-and-parameters function; both arguments are
 * ignored, so each call constructs a new, unconfigured fragment.
 */
package com.dordezo.authenticator.di

import com.dordezo.authenticator.ui.fragments.ourProducts.OurProductsFragment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OurProductsFragmentDefinition : Function2<Scope, ParametersHolder, OurProductsFragment> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): OurProductsFragment {
        return OurProductsFragment()
    }
}
