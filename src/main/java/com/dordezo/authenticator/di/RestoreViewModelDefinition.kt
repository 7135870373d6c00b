/*
 * Koin definition that builds a VMRestore from the Application and AnalyticsHelper resolved out of
 * the Scope.
 */
package com.dordezo.authenticator.di

import android.app.Application
import com.dordezo.authenticator.etc.analytics.AnalyticsHelper
import com.dordezo.authenticator.ui.fragments.restore.VMRestore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RestoreViewModelDefinition : Function2<Scope, ParametersHolder, VMRestore> {
    /**
     * Both dependencies are looked up on every invoke, so whether instances are shared depends on
     * their own Koin declarations.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = VMRestore(
        scope.get<Application>(), scope.get<AnalyticsHelper>()
    )
}
