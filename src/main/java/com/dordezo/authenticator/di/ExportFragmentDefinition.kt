/*
 * Creates a new ExportFragment through its no-argument constructor each time Koin invokes this
 * definition, drawing nothing from the scope.
 */
package com.dordezo.authenticator.di

import com.dordezo.authenticator.ui.fragments.exportBackup.ExportFragment


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ExportFragmentDefinition : Function2<Scope, ParametersHolder, ExportFragment> {
  override fun invoke(scope: Scope, holder: ParametersHolder): ExportFragment = ExportFragment()
}
