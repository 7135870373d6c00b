/*
 * Builds a MaxAttemptsFragment for Koin as a scope-and-parameters function; both arguments are
 * ignored, so each call constructs a new, unconfigured fragment.
 */
package com.dordezo.authenticator.di

import com.dordezo.authenticator.ui.fragments.maxAttempts.MaxAttemptsFragment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MaxAttemptsFragmentDefinition : Function2<Scope, ParametersHolder, MaxAttemptsFragment> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): MaxAttemptsFragment {
        return MaxAttemptsFragment()
    }
}
