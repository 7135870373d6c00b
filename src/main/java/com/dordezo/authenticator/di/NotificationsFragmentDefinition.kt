/*
 * Creates a new NotificationsFragment through its no-argument constructor each time Koin invokes
 * this definition, drawing nothing from the scope.
 */
package com.dordezo.authenticator.di

import com.dordezo.authenticator.ui.fragments.notifications.NotificationsFragment


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NotificationsFragmentDefinition : Function2<Scope, ParametersHolder, NotificationsFragment> {
  override fun invoke(scope: Scope, holder: ParametersHolder): NotificationsFragment = NotificationsFragment()
}
