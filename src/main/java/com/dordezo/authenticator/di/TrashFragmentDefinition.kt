/*
 * Builds a TrashFragment for Koin as a scope-and-parameters function; both arguments are ignored
 * and each call constructs a new fragment.
 */
package com.dordezo.authenticator.di

import com.dordezo.authenticator.ui.fragments.trash.TrashFragment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TrashFragmentDefinition : Function2<Scope, ParametersHolder, TrashFragment> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): TrashFragment {
        return TrashFragment()
    }
}
