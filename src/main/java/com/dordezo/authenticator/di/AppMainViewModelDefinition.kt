/*
 * Gives Koin a function that assembles VMAppMain from six objects resolved from the scope: the
 * Application, four use cases and DeviceInfoHelper.
 */
package com.dordezo.authenticator.di

import android.app.Application

import com.dordezo.authenticator.domain.usecase.FoldersUseCase
import com.dordezo.authenticator.domain.usecase.LoginUseCase
import com.dordezo.authenticator.domain.usecase.PreferencesUseCase
import com.dordezo.authenticator.domain.usecase.ServicesUseCase
import com.dordezo.authenticator.etc.DeviceInfoHelper
import com.dordezo.authenticator.ui.main.VMAppMain


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AppMainViewModelDefinition : Function2<Scope, ParametersHolder, VMAppMain> {
  override fun invoke(scope: Scope, holder: ParametersHolder): VMAppMain {
    // The six gets run left to right on every invoke, so a missing definition for any one of them
    // throws before VMAppMain is constructed.
    return VMAppMain(scope.get(Application::class), scope.get(FoldersUseCase::class), scope.get(ServicesUseCase::class), scope.get(PreferencesUseCase::class), scope.get(LoginUseCase::class), scope.get(DeviceInfoHelper::class))
  }
}
