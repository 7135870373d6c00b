/*
 * Builds a MoveFragment for Koin as a scope-and-parameters function; both arguments are ignored
 * and each call constructs a new fragment.
 */
package com.dordezo.authenticator.di

import com.dordezo.authenticator.ui.fragments.move.MoveFragment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MoveFragmentDefinition : Function2<Scope, ParametersHolder, MoveFragment> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): MoveFragment {
        return MoveFragment()
    }
}
