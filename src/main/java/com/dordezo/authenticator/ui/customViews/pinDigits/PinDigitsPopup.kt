/*
 * Dialog that lets the user pick a 4- or 6-digit PIN length with two radio buttons and preselects
 * the current length from its arguments. Checking a button calls the matching method on the parent
 * fragment, if that fragment implements PinDigitsPopupListener, and then closes the dialog.
 */
package com.dordezo.authenticator.ui.customViews.pinDigits

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.dordezo.authenticator.R
import com.dordezo.authenticator.databinding.ViewDialogPinDigitsBinding

/**
 * The digit count is kept in the arguments and the listener is the PIN screen that shows this
 * dialog, so both are there again after a re-create.
 */
class PinDigitsPopup() : DialogFragment() {
    constructor(digits: Int) : this() {
        arguments = bundleOf("digits" to digits)
    }
    /**
     * This is read from the arguments on every access. requireArguments throws if the no-argument
     * constructor was used and no arguments were set, and a missing key reads as 0.
     */
    val digits get() = requireArguments().getInt("digits")
    private var binding: ViewDialogPinDigitsBinding? = null
    val pinDigitsPopupListener: PinDigitsPopupListener?
        get() = parentFragment as? PinDigitsPopupListener
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = ViewDialogPinDigitsBinding.inflate(inflater, container, false)
        return binding?.root!!
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The binding is cleared here, so it can only be used between onCreateView and dismissal.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Preselection runs before the change listeners are attached, so it fires no callback and
        // does not dismiss. Any value other than 4 or 6 leaves both buttons unchecked.
        if(digits == 4) {
            binding!!.rbPin4Digits.isChecked = true
        } else if (digits == 6) {
            binding!!.rbPin6Digits.isChecked = true
        }

        binding!!.rbPin4Digits.setOnCheckedChangeListener{ _, isChecked ->
            if(isChecked) {
                pinDigitsPopupListener?.setPin4Digits()
                dismiss()
            }

        }
        binding!!.rbPin6Digits.setOnCheckedChangeListener{ _, isChecked ->
            if(isChecked) {
                pinDigitsPopupListener?.setPin6Digits()
                dismiss()
            }

        }
        binding?.rbPin4Digits?.text = getString(R.string.AUTH_DIGITS_CODE, "4")
        binding?.rbPin6Digits?.text = getString(R.string.AUTH_DIGITS_CODE,"6")
    }


}
