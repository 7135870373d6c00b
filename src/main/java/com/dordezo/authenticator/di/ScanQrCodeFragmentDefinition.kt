/*
 * Creates a new ScanQrCodeFragment through its no-argument constructor each time Koin invokes this
 * definition, drawing nothing from the scope.
 */
package com.dordezo.authenticator.di

import com.dordezo.authenticator.ui.fragments.scanQrCode.ScanQrCodeFragment


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ScanQrCodeFragmentDefinition : Function2<Scope, ParametersHolder, ScanQrCodeFragment> {
  override fun invoke(scope: Scope, holder: ParametersHolder): ScanQrCodeFragment = ScanQrCodeFragment()
}
