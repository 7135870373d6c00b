/*
 * Carries out the app's navigation commands on a NavHost: each open method navigates to one
 * destination, putting a Service under "keyService", a request type or a message in the arguments
 * bundle. Back handling first tells the current BaseFragment, then pops the back stack for the
 * listed secondary screens and finishes the activity everywhere else. onBack posts the service as
 * a fragment result under "keyResultService" before going back, so the screen beneath can pick it
 * up.
 */
package com.dordezo.authenticator.ui.components.base.activity

import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.setFragmentResult
import com.dordezo.authenticator.R
import com.dordezo.authenticator.domain.model.Service
import com.dordezo.authenticator.ui.components.base.BaseViewModel
import com.dordezo.authenticator.ui.components.base.fragment.BaseFragment
import com.dordezo.authenticator.ui.components.callbacks.BaseFragmentNavigationCommander

abstract class MainNavigationActivity<DB : ViewDataBinding, VM : BaseViewModel> : BaseNavigationActivity<DB, VM>(), BaseFragmentNavigationCommander {

    final override fun onBackPressed() {
        // BaseActivity's override does not call the platform handler, so this call does not finish
        // the activity; the outcome is decided below.
        super.onBackPressed()
        (getCurrentFragment() as BaseFragment<*,*>?)?.onBackPressed()
        navController?.also { controller ->
            val destination: Int? = controller.currentDestination?.id
            // Any destination not in this list, including tokensFragment and restoreFragment, is
            // treated as a root and closes the activity. For example, back from pinFragment
            // returns to the previous screen.
            if (destination == R.id.searchFragment ||
                destination == R.id.scanQrCodeFragment ||
                destination == R.id.editServiceFragment ||
                destination == R.id.informationFragment ||
                destination == R.id.notificationsFragment ||
                destination == R.id.advancedFragment ||
                destination == R.id.onBoardingFragment ||
                destination == R.id.exportFragment ||
                destination == R.id.importFragment ||
                destination == R.id.trashFragment ||
                destination == R.id.ourProductsFragment ||
                destination == R.id.biometryFragment ||
                destination == R.id.moveFragment ||
                destination == R.id.pinFragment ||
                destination == R.id.maxAttemptsFragment ||
                destination == R.id.requireAuthenticationFragment) {
                controller.popBackStack()
            } else {
                finish()
            }
        } ?: finish()
    }

    final override fun onBack(service: Service?) {
        // The fragment-ktx extension sets the result on the current fragment's parent manager,
        // which is the host's child manager, where the destination below can listen for it.
        // Nothing is sent when no fragment is current.
        getCurrentFragment()?.setFragmentResult("keyResultService", bundleOf("keyService" to service))
        onBackPressed()
    }

    final override fun openAdvancedFragment() {
        openFragment(R.id.advancedFragment, null)
    }

    final override fun openBiometryFragment() {
        openFragment(R.id.biometryFragment, null)
    }

    final override fun openEditServiceFragment(service: Service?) {
        openFragment(R.id.editServiceFragment, bundleOf("keyService" to service))
    }

    final override fun openExportFragment() {
        openFragment(R.id.exportFragment, null)
    }

    final override fun openImportFragment() {
        openFragment(R.id.importFragment, null)
    }

    final override fun openMaxFailedAttemptsFragment() {
        openFragment(R.id.maxAttemptsFragment, null)
    }

    final override fun openMoveFragment(service: Service) {
        openFragment(R.id.moveFragment, bundleOf("keyService" to service))
    }

    final override fun openOurProductsFragment() {
        openFragment(R.id.ourProductsFragment, null)
    }

    final override fun openPinFragment(requestType: Int) {
        openFragment(R.id.pinFragment, bundleOf("requestType" to requestType))
    }

    final override fun openRequireAuthFragment() {
        openFragment(R.id.requireAuthenticationFragment, null)
    }

    final override fun openRestoreFragment() {
        openFragment(R.id.restoreFragment, null)
    }

    final override fun openScanQrCodeFragment() {
        openFragment(R.id.scanQrCodeFragment, null)
    }

    final override fun openTokensFragment(service: Service?, message: String?) {
        openFragment(R.id.tokensFragment, bundleOf("keyService" to service, "keyMessage" to message))
    }
}
