/*
 * Supplies Koin with a function that builds VMEditService from the Application, FoldersUseCase,
 * ServicesUseCase and DeviceInfoHelper, all looked up in the given scope.
 */
package com.dordezo.authenticator.di

import android.app.Application

import com.dordezo.authenticator.domain.usecase.FoldersUseCase
import com.dordezo.authenticator.domain.usecase.ServicesUseCase
import com.dordezo.authenticator.etc.DeviceInfoHelper
import com.dordezo.authenticator.ui.fragments.editService.VMEditService


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EditServiceViewModelDefinition : Function2<Scope, ParametersHolder, VMEditService> {
  override fun invoke(scope: Scope, holder: ParametersHolder): VMEditService {
    // The four gets resolve left to right against the same scope; a type without a Koin definition
    // makes the call throw.
    return VMEditService(scope.get(Application::class), scope.get(FoldersUseCase::class), scope.get(ServicesUseCase::class), scope.get(DeviceInfoHelper::class))
  }
}
