/*
 * Builds a new EditServiceFragment each time Koin invokes this definition, using its no-argument
 * constructor and drawing nothing from the scope.
 */
package com.dordezo.authenticator.di

import com.dordezo.authenticator.ui.fragments.editService.EditServiceFragment


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EditServiceFragmentDefinition : Function2<Scope, ParametersHolder, EditServiceFragment> {
  override fun invoke(scope: Scope, holder: ParametersHolder): EditServiceFragment = EditServiceFragment()
}
