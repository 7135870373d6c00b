/*
 * Koin definition that returns a new TokensPageFragment on each invoke.
 */
package com.dordezo.authenticator.di

import com.dordezo.authenticator.ui.fragments.tokensPage.TokensPageFragment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TokensPageFragmentDefinition : Function2<Scope, ParametersHolder, TokensPageFragment> {
    /**
     * The constructor argument is the literal 0, not read from the ParametersHolder, so every
     * instance made here gets the same value.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = TokensPageFragment(0)
}
