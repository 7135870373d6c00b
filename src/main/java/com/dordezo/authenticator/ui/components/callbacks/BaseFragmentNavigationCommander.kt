/*
 * Navigation actions a host activity exposes; BaseFragmentNavigator hands the activity to view
 * models as this type, so each screen transition is requested through one of these methods.
 */
package com.dordezo.authenticator.ui.components.callbacks

import com.dordezo.authenticator.domain.model.Service

interface BaseFragmentNavigationCommander {
    fun openTokensFragment(service: Service? = null, message: String? = null)
    fun onBack(service: Service?)
    fun openOurProductsFragment()
    fun openMoveFragment(service: Service)
    fun openEditServiceFragment(service: Service?)
    fun openScanQrCodeFragment()
    fun openImportFragment()
    fun openExportFragment()
    fun openBiometryFragment()
    fun openRequireAuthFragment()
    fun openPinFragment(pinScreenMode: Int)
    fun openMaxFailedAttemptsFragment()
    fun openAdvancedFragment()
    fun openRestoreFragment()
}
