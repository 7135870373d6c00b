/*
 * Settings screen for the app's PIN and biometric lock. onViewCreated fills in the fixed icons and
 * labels of each row, and subscribeToLivesData then observes the view model's LiveData to set row
 * text, switch states, visibility and click handlers. Taps on the rows go through
 * viewModel.navigator to the PIN, max-failed-attempts and require-authentication screens. The PIN
 * screen reports back through the "pin_result" fragment result, which updates the biometry switch.
 * hideOrVisible hides the lockout and biometry rows whenever the PIN is off.
 */
package com.dordezo.authenticator.ui.fragments.biometry

import android.os.Bundle
import android.view.View
import androidx.biometric.BiometricManager
import androidx.fragment.app.setFragmentResultListener
import com.dordezo.authenticator.R
import com.dordezo.authenticator.databinding.FragmentBiometryBinding
import com.dordezo.authenticator.ui.components.base.fragment.BaseFragmentNavigator
import com.dordezo.authenticator.ui.fragments.requireAuthentication.data.RequireAfter
import com.dordezo.authenticator.ui.main.data.PinRequestType
import com.dordezo.authenticator.utils.extensions.gone
import com.dordezo.authenticator.utils.extensions.visible
import com.dordezo.authenticator.utils.extensions.visibleOrGone
import org.koin.androidx.viewmodel.ext.android.viewModel

class BiometryFragment : BaseFragmentNavigator<FragmentBiometryBinding, VMBiometry>() {
    override val viewModel: VMBiometry by viewModel()

    override fun getLayoutResId() = R.layout.fragment_biometry

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, so a result sent by the PIN screen is delivered when this
        // fragment is started again.
        setFragmentResultListener(
            "pin_result"
        ) { _, bundle: Bundle ->
            val value = bundle.getBoolean("pin_set")
            // mapName is keyed by the stored int. An unknown type gives null, so the switch below
            // is left unchanged.
            val type =
                PinRequestType.mapName[bundle.getInt("request_type")]
            if (type == PinRequestType.BIOMETRY) {
                // Only BIOMETRY results change the biometry switch, which is set to the opposite
                // of pin_set: pin_set true leaves the switch unchecked.
                binding.advancedBiometry.itemAdvancedSb.isChecked = !value
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            advancedPin.apply {
                itemAdvancedIcon.setImageResource(R.drawable.ic_pin)
                itemAdvancedLabel.text = getString(R.string.MENU_BIOMETRY_PIN_CODE)
                itemAdvancedSb.visibleOrGone(true)
            }
            binding.devid.gone()

            advancedBiometry.apply {
                itemAdvancedIcon.setImageResource(R.drawable.ic_advanced_face_id)
                itemAdvancedLabel.text = getString(R.string.ADVANCED_BIOMETRY_TITLE)
                itemAdvancedSb.visible()
            }

            advancedRequireAuth.apply {
                itemAdvancedIcon.setImageResource(R.drawable.ic_advanced_require_authentication)
                itemAdvancedLabel.text = getString(R.string.MENU_REQUIRE_AUTHENTICATION)
                itemAdvancedSb.gone()
                itemAdvancedIconArrow.visible()
            }

            toolbarWrapper {
                hideAll()
                showBack()
                setDescription(R.string.ADVANCED_BIOMETRY)
            }
            showToolbar(true)

            biometricsLayoutAttempts.setOnClickListener {
                viewModel.navigator?.openMaxFailedAttemptsFragment()
            }

            advancedRequireAuth.root.setOnClickListener {
                viewModel.navigator?.openRequireAuthFragment()
            }

            // With the switch itself not clickable, taps reach the row root, whose handler is set
            // by the authenticateStatus observer.
            advancedBiometry.itemAdvancedSb.isClickable = false
        }
    }

    override fun subscribeToLivesData() {
        super.subscribeToLivesData()

        viewModel.requireAfter.observe(viewLifecycleOwner) { seconds ->
            with(binding) {
                advancedRequireAuth.apply {
                    itemAdvancedContent.visible()
                    itemAdvancedContent.text =
                        when (RequireAfter.from(seconds)) {
                            RequireAfter.IMMEDIATELY -> getString(R.string.MENU_REQUIRE_AUTH_IMMEDIATELY)
                            RequireAfter.AFTER_10_S -> getString(R.string.MENU_REQUIRE_AUTH_AFTER10SEC)
                            RequireAfter.AFTER_MINUTE -> getString(R.string.MENU_REQUIRE_AUTH_AFTER1MIN)
                            RequireAfter.AFTER_10_M -> getString(R.string.MENU_REQUIRE_AUTH_AFTER10MIN)
                            null -> ""
                        }
                }
            }
        }

        viewModel.attempts.observe(viewLifecycleOwner) { attempts ->
            binding.apply {
                // Only 3, 5 and 10 have their own labels. Any other count, 0 included, shows the
                // no-limits text.
                biometricsMaxFailedAttempts.text = when (attempts) {
                    3 -> getString(R.string._3_attempts)
                    5 -> getString(R.string._5_attempts)
                    10 -> getString(R.string._10_attempts)
                    else -> getString(R.string.MENU_NO_LIMITS)
                }
            }
        }

        viewModel.biometryState.observe(viewLifecycleOwner) { state ->
            binding.apply {
                advancedBiometry.itemAdvancedSb.isChecked = state
            }
        }

        viewModel.authenticateStatus.observe(
            viewLifecycleOwner) {
            binding.advancedBiometry.apply {
                itemAdvancedContent.setText(R.string.ADVANCED_BIOMETRY_CONTENT)
                // The explanatory text and the arrow appear only when the device reports that no
                // biometrics are enrolled.
                itemAdvancedContent.visibleOrGone(it == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED)
                itemAdvancedIconArrow.visibleOrGone(it == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED)

                // Any other status code sets no click handler and leaves the switch and label
                // visibility as they were.
                when (it) {
                    BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                        root.setOnClickListener {
                            // A null state counts as false, so the first tap sets biometry to
                            // true.
                            viewModel.setBiometryState(!(viewModel.biometryState.value ?: false))
                        }
                        // In this branch the status is NONE_ENROLLED, so the condition is false
                        // and the switch is hidden.
                        itemAdvancedSb.visibleOrGone(it == BiometricManager.BIOMETRIC_SUCCESS)
                    }
                    BiometricManager.BIOMETRIC_SUCCESS -> {
                        root.setOnClickListener {
                            // With biometrics enrolled, a tap starts authentication instead of
                            // flipping the state directly.
                            viewModel.authenticate(false)
                        }
                        // In this branch the condition always holds, so the icon, labels and
                        // switch are shown.
                        itemAdvancedIcon.visibleOrGone(it == BiometricManager.BIOMETRIC_SUCCESS)
                        itemAdvancedLabel.visibleOrGone(it == BiometricManager.BIOMETRIC_SUCCESS)
                        binding.advancedBiometryLabel.visibleOrGone(it == BiometricManager.BIOMETRIC_SUCCESS)
                        itemAdvancedSb.visibleOrGone(it == BiometricManager.BIOMETRIC_SUCCESS)
                    }
                }
            }
        }

        // Each emission replaces the row's click handler, so the handler always acts on the latest
        // PIN state.
        viewModel.pinState.observe(viewLifecycleOwner) { state ->
            binding.apply {
                advancedPin.apply {
                    itemAdvancedSb.isChecked = state
                    // Taps go to the row root, which opens the PIN screen instead of toggling the
                    // switch in place.
                    itemAdvancedSb.isClickable = false
                    root.setOnClickListener {
                        if (!state) {
                            viewModel.navigator?.openPinFragment(
                                if (viewModel.preferencesUseCase.getPinState()) {
                                    // With no PIN shown as on, BIOMETRY is requested when a PIN
                                    // is already stored in preferences and CREATE otherwise.
                                    PinRequestType.BIOMETRY.type
                                } else {
                                    PinRequestType.CREATE.type
                                }
                            )
                        } else {
                            // Turning the PIN off opens the PIN screen with REMOVE rather than
                            // clearing it here, so removal goes through the same result flow.
                            viewModel.navigator?.openPinFragment(PinRequestType.REMOVE.type)
                        }
                    }
                }
                // When the PIN is off, every row that depends on it is hidden. When it is on, they
                // are shown.
                hideOrVisible(state)
                changePinLabel.visibleOrGone(state)
                changePinLabel.setOnClickListener {
                    viewModel.navigator?.openPinFragment(PinRequestType.CHANGE_PIN.type)
                }
            }
        }
    }

    private fun hideOrVisible(state: Boolean) {
        with(binding) {
            biometryLockoutSettings.visibleOrGone(state)
            advancedRequireAuth.root.visibleOrGone(state)
            advancedBiometryLabel.visibleOrGone(state)
            advancedBiometry.root.visibleOrGone(state)
            advancedBiometryDivider.visibleOrGone(state)
            biometricsLayoutAttempts.visibleOrGone(state)
        }
    }
}
