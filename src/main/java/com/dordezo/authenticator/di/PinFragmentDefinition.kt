/*
 * Builds a PinFragment for Koin as a scope-and-parameters function; both arguments are ignored and
 * each call constructs a new fragment.
 */
package com.dordezo.authenticator.di

import com.dordezo.authenticator.ui.fragments.pin.PinFragment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PinFragmentDefinition : Function2<Scope, ParametersHolder, PinFragment> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PinFragment {
        return PinFragment()
    }
}
