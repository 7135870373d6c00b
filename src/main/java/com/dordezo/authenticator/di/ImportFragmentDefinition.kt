/*
 * Builds an ImportFragment for Koin as a scope-and-parameters function; both arguments are ignored
 * and each call constructs a new fragment.
 */
package com.dordezo.authenticator.di

import com.dordezo.authenticator.ui.fragments.importBackup.ImportFragment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ImportFragmentDefinition : Function2<Scope, ParametersHolder, ImportFragment> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ImportFragment {
        return ImportFragment()
    }
}
