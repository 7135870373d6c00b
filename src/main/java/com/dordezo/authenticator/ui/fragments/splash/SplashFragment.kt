/*
 * Keeps the app locked until the user passes biometrics or a PIN. onViewCreated builds a
 * BiometricPrompt and, 100 ms later, opens it when biometry is available. Otherwise it asks the
 * view model for the PIN screen when a PIN is set. Biometric errors and rejected tries are counted
 * against the user's limit before falling back to PIN, and the PIN screen answers through the
 * "pin_result" fragment result registered in onResume. Either path ends by popping back to the
 * screen underneath when the back stack holds more than three entries, or else by calling
 * viewModel.start().
 */
package com.dordezo.authenticator.ui.fragments.splash

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.dordezo.authenticator.R
import com.dordezo.authenticator.databinding.FragmentSplashBinding
import com.dordezo.authenticator.ui.components.base.fragment.BaseFragmentNavigator
import com.dordezo.authenticator.ui.components.callbacks.ToolbarCommander
import com.dordezo.authenticator.ui.main.data.PinRequestType
import com.dordezo.authenticator.utils.extensions.visibleOrGone
import org.koin.androidx.viewmodel.ext.android.viewModel

class SplashFragment : BaseFragmentNavigator<FragmentSplashBinding, VMSplash>() {
    override val viewModel: VMSplash by viewModel()
    override fun getLayoutResId() = R.layout.fragment_splash

    /**
     * Counts rejected or errored biometric tries, and is also raised by a PIN success. Any
     * non-zero value makes the unlock button skip biometry and go to PIN.
     */
    private var count = 0

    /**
     * Created in onViewCreated. It only ever holds the delayed first prompt.
     */
    private lateinit var handler: Handler
    private lateinit var biometricPrompt: BiometricPrompt
    private lateinit var promptInfo: BiometricPrompt.PromptInfo

    override fun onPause() {
        super.onPause()
        // A PIN or biometry request still pending from onViewCreated would otherwise fire after
        // the user has been let in.
        handler.removeCallbacksAndMessages(null)

        if (viewModel.isBiometryAvailable())
            // Closes an open biometric prompt while the fragment is paused.
            biometricPrompt.cancelAuthentication()
    }

    override fun onResume() {
        super.onResume()

        // Registered on every resume and cleared on its first delivery, so it handles one PIN
        // result at a time.
        setFragmentResultListener("pin_result") { _, bundle ->
            clearFragmentResultListener("pin_result")
            val result = bundle.getBoolean("pin_set")
            // An unknown int maps to null, which is not AUTHENTICATE, so that result is ignored.
            val requestType =
                PinRequestType.mapName[bundle.getInt("request_type")]



            if (requestType == PinRequestType.AUTHENTICATE) {

                if (result) {
                    Log.e("FRAGMENT_RESULT", findNavController().currentBackStack.value.size.toString())
                    // More than three entries means the splash is popped to show the screen
                    // beneath it. Otherwise viewModel.start() is called. onAuthenticationSucceeded
                    // uses the same rule.
                    if (this.findNavController().currentBackStack.value.size > 3) {
                        this.findNavController().popBackStack()
                    } else {
                        viewModel.start()
                    }
                    count++
                } else {
                    // Any AUTHENTICATE result that is not a success closes the app, leaving it
                    // locked.
                    requireActivity().finish()
                }
                Log.e("FRAGMENT_RESULT", "$result     $requestType")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        handler = Handler(Looper.getMainLooper())

        // BIOMETRIC_WEAK without device credential needs a negative button. Because confirmation
        // is not required, passive biometrics succeed without an extra tap.
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.ADVANCED_BIOMETRY))
            .setAllowedAuthenticators(BIOMETRIC_WEAK)
            .setNegativeButtonText(getString(R.string.COMMON_CANCEL))
            .setConfirmationRequired(false)
            .build()

        this.promptInfo = promptInfo

        // The callbacks run on the main executor, so they can touch views and navigation directly.
        biometricPrompt = BiometricPrompt(
            this,
            ContextCompat.getMainExecutor(requireContext()),
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    Log.e("AUTHENTICATION", "ERROR $errorCode  $errString")
                    // The listed codes mean the user cancelled or is locked out, and they go
                    // straight to PIN. Any other code shows the unlock button again, then counts
                    // against the limit.
                    when (errorCode) {
                        BiometricPrompt.ERROR_CANCELED,
                        BiometricPrompt.ERROR_LOCKOUT,
                        BiometricPrompt.ERROR_NEGATIVE_BUTTON,
                        BiometricPrompt.ERROR_LOCKOUT_PERMANENT,
                        BiometricPrompt.ERROR_USER_CANCELED -> {
                            Log.e("AUTHENTICATION", "PIN REQUEST_3")
                            biometricPrompt.cancelAuthentication()
                            viewModel.showPin()
                            // The PIN screen is open; the limit below must not open it again.
                            return
                        }
                        else -> {
                            showBiometry(true)
                        }
                    }


                    // A limit of 0 sends the user straight to PIN. Otherwise counting continues
                    // below the limit, and never past 11.
                    if (viewModel.preferencesUseCase.getMaxFailedAttempts() != 0 && (count < viewModel.preferencesUseCase.getMaxFailedAttempts() && count < 11)) {

                        count++
                    } else {
                        biometricPrompt.cancelAuthentication()
                        viewModel.showPin()
                    }
                }

                override fun onAuthenticationFailed() {
                    Log.e("AUTHENTICATION", "FAILED")

                    // For example, with a limit of 3, count goes 0→1→2→3 over three rejections and
                    // the fourth opens PIN. With a limit of 20, count stops at 11 and the twelfth
                    // rejection opens PIN.
                    if (viewModel.preferencesUseCase.getMaxFailedAttempts() != 0 && (count < viewModel.preferencesUseCase.getMaxFailedAttempts() && count < 11)) {
                        count++
                    } else {
                        biometricPrompt.cancelAuthentication()
                        viewModel.showPin()
                    }
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    Log.e("FRAGMENT_RESULT", findNavController().currentBackStack.value.size.toString())

                    if (this@SplashFragment.findNavController().currentBackStack.value.size > 3) {
                        this@SplashFragment.findNavController().popBackStack()
                    } else {
                        viewModel.start()
                    }

                }
            })
        // Start authentication shortly after the view is laid out
        handler.postDelayed({
            // Runs 100 ms after the view is created. If neither biometry nor a PIN is set up,
            // nothing is opened.
            if (viewModel.isBiometryAvailable()) {
                biometricPrompt.authenticate(promptInfo)
            } else if (viewModel.preferencesUseCase.repo.getPinState()) {
                viewModel.showPin()
            }
        }, 100)

        toolbarWrapper {
            hideAll()
        }

        (context as? ToolbarCommander)?.hideToolbar()

        with(binding) {
            splashUnlock.setOnClickListener {
                // Biometry is offered only while nothing has been counted. After any rejection,
                // error or PIN success, the button goes to PIN.
                if (viewModel.isBiometryAvailable() && count == 0) {
                    biometricPrompt.authenticate(promptInfo)
                } else if (viewModel.preferencesUseCase.repo.getPinState()) {
                    biometricPrompt.cancelAuthentication()
                    Log.e("AUTHENTICATION", "PIN REQUEST")
                    viewModel.showPin()
                } else {
                    Log.i("AUTHENTICATION", "NO OPTIONS ENABLED")
                }
                // Hidden after every tap. Only onAuthenticationError shows it again.
                showBiometry(false)
            }
        }
    }

    private fun showBiometry(visibility: Boolean) {
        with(binding) {
            splashUnlock.visibleOrGone(visibility)
        }
    }
}
