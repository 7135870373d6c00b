/*
 * Builds a BiometryFragment for Koin as a scope-and-parameters function; both arguments are
 * ignored and each call constructs a new fragment.
 */
package com.dordezo.authenticator.di

import com.dordezo.authenticator.ui.fragments.biometry.BiometryFragment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BiometryFragmentDefinition : Function2<Scope, ParametersHolder, BiometryFragment> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): BiometryFragment {
        return BiometryFragment()
    }
}
