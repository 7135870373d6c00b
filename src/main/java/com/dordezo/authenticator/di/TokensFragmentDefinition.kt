/*
 * Builds a TokensFragment for Koin as a scope-and-parameters function; both arguments are ignored
 * and each call constructs a new fragment.
 */
package com.dordezo.authenticator.di

import com.dordezo.authenticator.ui.fragments.tokens.TokensFragment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TokensFragmentDefinition : Function2<Scope, ParametersHolder, TokensFragment> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): TokensFragment {
        return TokensFragment()
    }
}
