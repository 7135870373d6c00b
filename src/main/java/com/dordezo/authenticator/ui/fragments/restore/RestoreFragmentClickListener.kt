/*
 * Shared click listener that picks its action from the id it was built with, casting the navigator
 * to the fragment that id belongs to. Id 0 closes the restore screen. Any other id works on
 * BiometryFragment's advanced switch. If the switch is unchecked, biometry is turned on directly.
 * If it is checked, a PIN request is made through the view model's navigator.
 */
package com.dordezo.authenticator.ui.fragments.restore

import android.view.View
import androidx.navigation.fragment.findNavController
import com.dordezo.authenticator.ui.components.base.fragment.BaseFragmentNavigator
import com.dordezo.authenticator.ui.fragments.biometry.BiometryFragment
import com.dordezo.authenticator.ui.main.data.PinRequestType

class RestoreFragmentClickListener(val navigator: BaseFragmentNavigator<*, *>, val id: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(id) {
            DISMISS_CLICK_ID -> {
                val fragment = navigator as RestoreFragment
                try {
                    fragment.findNavController().popBackStack()
                } catch (e: Exception) {
                    // Used when popping the back stack throws, so the screen still closes.
                    fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }

            else -> {
                // Every id other than 0 needs a BiometryFragment navigator, or the cast throws.
                with(navigator as BiometryFragment) {
                    if (!binding.advancedBiometry.itemAdvancedSb.isChecked) {
                        val preferencesUseCase = viewModel.preferencesUseCase
                        preferencesUseCase.repo.biometryState = true
                        // Posts the value read back from the repository rather than the literal
                        // true.
                        viewModel.biometryState.postValue(preferencesUseCase.repo.biometryState)
                    }
                    else {
                        // The navigator is nullable, so with none set the click does nothing.
                        viewModel.navigator
                                ?.openPinFragment(PinRequestType.BIOMETRY.type)
                    }
                }
            }
        }
    }

    companion object {
        const val DISMISS_CLICK_ID = 0
    }
}
