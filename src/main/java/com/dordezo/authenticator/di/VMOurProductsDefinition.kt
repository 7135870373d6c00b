/*
 * Gives Koin a function that builds VMOurProducts from just the application and analytics, looked
 * up in the calling scope.
 */
package com.dordezo.authenticator.di

import android.app.Application
import com.dordezo.authenticator.etc.analytics.AnalyticsHelper
import com.dordezo.authenticator.ui.fragments.ourProducts.VMOurProducts
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object VMOurProductsDefinition : Function2<Scope, ParametersHolder, VMOurProducts> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): VMOurProducts {
        // Parameters are ignored; argument order follows the constructor.
        return VMOurProducts(
                scope.get<Application>(),
                scope.get<AnalyticsHelper>())
    }
}
