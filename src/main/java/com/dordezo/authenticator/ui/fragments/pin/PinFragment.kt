/*
 * A PIN keypad screen that creates, changes, confirms, removes or authenticates a PIN, with an
 * optional biometric prompt. The request type comes from the "requestType" argument and is handed
 * to VMPin. Keypad taps go into VMPin, and the screen is redrawn only from VMPin's LiveData: the
 * number of dots, how many are filled, the helper text, the lockout state and the final result.
 * Every exit posts a "pin_result" fragment result holding "pin_set" and "request_type" and then
 * pops the back stack.
 */
package com.dordezo.authenticator.ui.fragments.pin

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.biometric.BiometricManager.Authenticators
import androidx.biometric.BiometricPrompt
import androidx.biometric.BiometricPrompt.PromptInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.forEach
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.dordezo.authenticator.R
import com.dordezo.authenticator.databinding.FragmentPinBinding
import com.dordezo.authenticator.ui.components.base.fragment.BaseFragmentNavigator
import com.dordezo.authenticator.ui.customViews.pinDigits.PinDigitsPopup
import com.dordezo.authenticator.ui.customViews.pinDigits.PinDigitsPopupListener
import com.dordezo.authenticator.ui.main.data.PinRequestType
import com.dordezo.authenticator.utils.extensions.gone
import com.dordezo.authenticator.utils.extensions.visibleOrGone
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.collections.ArrayList

class PinFragment : BaseFragmentNavigator<FragmentPinBinding, VMPin>(),
    PinDigitsPopupListener {
    override val viewModel by viewModel<VMPin>()
    override fun getLayoutResId() = R.layout.fragment_pin

    /**
     * Dot views currently on screen, in display order; the passwordDigits observer rebuilds the
     * list and the inputLength observer fills its entries by index.
     */
    private val pinArray: MutableList<View> = ArrayList()

    /**
     * Both are built in onViewCreated; the tryTouch click listener reads them, so it must not fire
     * before that.
     */
    private lateinit var promptInfo: BiometricPrompt.PromptInfo
    private lateinit var biometricPrompt: BiometricPrompt

    override fun onBackPressed() {
        super.onBackPressed()
        // Leaving by back reports pin_set false so the caller can tell that no PIN was accepted.
        setFragmentResult("pin_result", bundleOf("pin_set" to false,
            "request_type" to viewModel.requestType.type))
        findNavController().popBackStack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Strong or weak biometrics without device credential, so a negative button text is
        // needed; with confirmation off, a passive biometric succeeds without an extra tap.
        promptInfo = PromptInfo.Builder()
            .setTitle(getString(R.string.ADVANCED_BIOMETRY))
            .setAllowedAuthenticators(Authenticators.BIOMETRIC_STRONG or Authenticators.BIOMETRIC_WEAK)
            .setNegativeButtonText(getString(R.string.COMMON_CANCEL))
            .setConfirmationRequired(false)
            .build()

        // Callbacks run on the main executor, so they can touch navigation and fragment results
        // directly.
        biometricPrompt = BiometricPrompt(this, ContextCompat.getMainExecutor(requireContext()),
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    Log.e("AUTHENTICATION", "ERROR $errorCode  $errString")
                    // Only these codes cancel the prompt; any other error code is just logged.
                    when (errorCode) {
                        BiometricPrompt.ERROR_CANCELED,
                        BiometricPrompt.ERROR_LOCKOUT,
                        BiometricPrompt.ERROR_NEGATIVE_BUTTON,
                        BiometricPrompt.ERROR_LOCKOUT_PERMANENT,
                        BiometricPrompt.ERROR_USER_CANCELED
                        -> {
                            Log.e("AUTHENTICATION", "PIN REQUEST_3")
                            biometricPrompt.cancelAuthentication()
                        }
                    }
                }

                // A single unrecognised biometric attempt closes the prompt here rather than
                // letting the user retry inside it.
                override fun onAuthenticationFailed() {
                    Log.e("AUTHENTICATION", "FAILED")
                    biometricPrompt.cancelAuthentication()
                }

                override fun onAuthenticationSucceeded(
                    result: BiometricPrompt.AuthenticationResult,
                ) {
                    // Biometric success is reported exactly like an accepted PIN.
                    setFragmentResult("pin_result", bundleOf("pin_set" to true, "request_type" to viewModel.requestType.type))
                    findNavController().popBackStack()
                }
            })

        // The key defaults to 0 when absent, but null arguments or a value with no entry in
        // mapName throw on the !! operators.
        val type =
            PinRequestType.mapName[arguments?.getInt("requestType", 0)!!]
        viewModel.setupRequestType(type!!)

        // AUTHENTICATE gets an empty description; every type not named here, such as REMOVE, falls
        // to the confirm text.
        when (viewModel.requestType) {
            PinRequestType.CREATE -> getString(R.string.AUTH_CREATE_PIN)
            PinRequestType.CHANGE_PIN -> getString(R.string.AUTH_CHANGE_PIN)
            PinRequestType.AUTHENTICATE -> ""
            else -> getString(R.string.AUTH_CONFIRM_YOUR_PIN)
        }.let { requestTypeString ->
            toolbarWrapper {
                hideAll()
                showBack()
                setDescription(requestTypeString)
            }
        }

        // The length selector is hidden for types that work on an existing PIN; the
        // shouldShowChangeDigitsDialog observer can still change its visibility later.
        if (viewModel.requestType == PinRequestType.AUTHENTICATE ||
            viewModel.requestType == PinRequestType.CHANGE_PIN ||
            viewModel.requestType == PinRequestType.REMOVE)
            binding.pinSelectLength.gone()
        else
            showToolbar(true)


        binding.pinSelectLength.setOnClickListener {
            showCustomPopup(it)
        }
        // Drops the last entered digit and redraws the dots; does nothing on an empty PIN.
        binding.pinDeleteSymbol.setOnClickListener {
            with(viewModel) {
                if (pin.isNotEmpty()) {
                    pin.removeLast()
                    displayPinSize(pin.size)
                }
            }
        }
        // forEach visits only direct children, so only MaterialButtons sitting directly in the
        // keypad get listeners, and each label must parse as an Int or toInt throws.
        binding.pinKeyboard.rootView.forEach {
            if (it is MaterialButton) {
                it.setOnClickListener {
                    viewModel.saveInput((it as MaterialButton).text.toString().toInt())
                }
            }
        }

    }


    private fun showCustomPopup(view: View) {
        // The current length is passed in; a length choice comes back through setPin4Digits or
        // setPin6Digits, which this fragment implements as the PinDigitsPopupListener.
        PinDigitsPopup(viewModel.pinDigits).show(childFragmentManager, "pin_digits")
    }

    private fun startTimer(millisInFuture: Long, pin: VMPin) = PinCountDownTimer(millisInFuture, pin)

    /**
     * The time left of the ban that VMPin stored, or its full 10 minutes when none can be read.
     */
    private fun getTimer(): Long = runCatching {
        // Example: a stored ban end three minutes from now yields 180000 ms; an end already passed
        // yields a negative value, which is passed on unchanged.
        viewModel.simpleDateFormat.parse(viewModel.preferencesUseCase.repo.banTime)!!.time - System.currentTimeMillis()
    }.getOrDefault(600000L)

    override fun setPin4Digits() {
        with(viewModel) {
            analyticsHelper.logEvent("clicked_select_pin_length")

            // For CREATE, only step 0 may change the length, and the choice is saved to
            // preferences; the posted value then rebuilds the dots through the passwordDigits
            // observer.
            if (requestType == PinRequestType.CREATE && currentStep == 0) {
                currentStep = 0
                pushStep()
                pinDigits = 4
                preferencesUseCase.setPasswordDigits(4)
                passwordDigits.postValue(preferencesUseCase.getPasswordDigits())

            }
            // For CHANGE_PIN the new length is kept only in the view model and not saved to
            // preferences here.
            if (requestType == PinRequestType.CHANGE_PIN) {
                pinDigits = 4
                passwordDigits.postValue(4)
            }
            // Any digits typed under the old length are discarded.
            pin.clear()
        }


    }

    /**
     * Same flow as setPin4Digits, but with six digits.
     */
    override fun setPin6Digits() {
        with(viewModel) {
            analyticsHelper.logEvent("clicked_select_pin_length")

            if (requestType == PinRequestType.CREATE && currentStep == 0) {
                currentStep = 0
                pushStep()
                pinDigits = 6
                preferencesUseCase.setPasswordDigits(6)
                passwordDigits.postValue(preferencesUseCase.getPasswordDigits())
            }

            if (requestType == PinRequestType.CHANGE_PIN) {
                pinDigits = 6
                passwordDigits.postValue(6)
            }
            pin.clear()
        }


    }

    override fun subscribeToLivesData() {
        super.subscribeToLivesData()
        viewModel.authenticateStatus.observe(viewLifecycleOwner) {
            if (it) {
                // tryTouch is nullable, so a layout without it just skips the biometric entry
                // point.
                binding.pinKeyboard.tryTouch?.isVisible = true
                binding.pinKeyboard.tryTouch?.setOnClickListener {
                    biometricPrompt.authenticate(promptInfo)
                }
            } else {
                binding.pinKeyboard.tryTouch?.isVisible = false
            }
        }
        // Errors and step prompts share pinHelperText, so whichever was posted last is shown, in
        // red for errors and in the normal text colour for steps.
        viewModel.errorString.observe(viewLifecycleOwner) { error ->
            binding.pinHelperText.text = error
            binding.pinHelperText.setTextColor(ContextCompat.getColor(requireContext(),
                R.color.color_red))
        }
        viewModel.pinLimitReached.observe(viewLifecycleOwner) { limitReached ->
            if (limitReached) {
                with(viewModel) {
                    // The countdown starts from the remaining ban time, or from ten minutes when
                    // no ban time can be read.
                    startTimer(getTimer(), this).start()
                }

                binding.pinHowToRestore.visibility = View.VISIBLE
                binding.pinHowToRestore.setOnClickListener {
                    viewModel.navigator?.openRestoreFragment()
                }

                // Lockout disables and dims the direct MaterialButton children of the keypad; the
                // else branch restores them to full alpha.
                binding.pinKeyboard.rootView.forEach {
                    if (it is MaterialButton) {
                        it.isEnabled = false
                        it.isClickable = false
                        it.alpha = 0.3f
                    }

                }
            } else {
                binding.pinHowToRestore.visibility = View.GONE
                binding.pinKeyboard.rootView.forEach {
                    if (it is MaterialButton) {
                        it.isEnabled = true
                        it.isClickable = true
                        it.alpha = 1.0f
                    }
                }
            }
        }
        viewModel.shouldShowChangeDigitsDialog.observe(viewLifecycleOwner) {
            binding.pinSelectLength.visibleOrGone(it)
        }
        viewModel.stepString.observe(viewLifecycleOwner) {
            binding.pinHelperText.text = it
            binding.pinHelperText.setTextColor(ContextCompat.getColor(requireContext(),
                R.color.color_text_v2))
        }
        viewModel.pinSetupResult.observe(viewLifecycleOwner) {

            // A false result is ignored, so the user stays on the keypad.
            if (it) {
                setFragmentResult("pin_result", bundleOf("pin_set" to true, "request_type" to viewModel.requestType.type))
                findNavController().popBackStack()
            }
        }
        viewModel.passwordDigits.observe(viewLifecycleOwner) {
            // Old dots must leave both the container and the Flow before new ones are added, or
            // stale dots would stay in the row.
            pinArray.forEach {
                binding.pinDotsContainer.removeView(it)
                binding.pinPasswordDots.removeView(it)
            }
            pinArray.clear()
            // Example: a value of 6 inflates six dots, each with a generated id because the Flow
            // references its views by id.
            for (i in 0 until it) {
                val newView =
                    LayoutInflater.from(context)
                        .inflate(R.layout.view_pin_dot, binding.pinDotsContainer, false)
                // Wrap-content ConstraintLayout params replace the inflated ones so the Flow can
                // size each dot itself.
                val layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
                newView.layoutParams = layoutParams
                newView.id = View.generateViewId()
                pinArray.add(newView)
                // The dot's parent is the container; the Flow helper only keeps a reference to it
                // to lay the dots out in a row.
                binding.pinDotsContainer.addView(newView)
                binding.pinPasswordDots.addView(newView)
            }
        }

        viewModel.inputLength.observe(viewLifecycleOwner) {
            if (pinArray.isNotEmpty()) {
                // With n digits entered, the first n dots are filled and the rest are empty; for
                // example, n = 2 with 4 dots fills indices 0 and 1, and any n at or above the dot
                // count fills them all.
                pinArray.forEachIndexed { i, v ->
                    if (i <= it - 1)
                        v.findViewById<ImageView>(R.id.pin_password_dot)
                            ?.setImageResource(R.drawable.password_symbol_filled)
                    else v.findViewById<ImageView>(R.id.pin_password_dot)
                        ?.setImageResource(R.drawable.password_symbol_empty)
                }
            }
        }


    }
}
