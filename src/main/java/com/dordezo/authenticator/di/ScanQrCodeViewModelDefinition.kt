/*
 * Supplies Koin with a function that builds VMScanQrCode from the Application, ServicesUseCase,
 * AnalyticsHelper and DeviceInfoHelper, all resolved from the calling scope.
 */
package com.dordezo.authenticator.di

import android.app.Application

import com.dordezo.authenticator.domain.usecase.ServicesUseCase
import com.dordezo.authenticator.etc.DeviceInfoHelper
import com.dordezo.authenticator.etc.analytics.AnalyticsHelper
import com.dordezo.authenticator.ui.fragments.scanQrCode.VMScanQrCode


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ScanQrCodeViewModelDefinition : Function2<Scope, ParametersHolder, VMScanQrCode> {
  override fun invoke(scope: Scope, holder: ParametersHolder): VMScanQrCode {
    // The four gets run left to right on each invoke; any type lacking a Koin definition throws
    // before VMScanQrCode exists.
    return VMScanQrCode(scope.get(Application::class), scope.get(ServicesUseCase::class), scope.get(AnalyticsHelper::class), scope.get(DeviceInfoHelper::class))
  }
}
