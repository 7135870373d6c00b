/*
 * Dialog base that, on attach, finds the receiver for its button and text events.
 */
package com.dordezo.authenticator.ui.components.base.fragment

import android.content.Context
import androidx.fragment.app.DialogFragment
import com.dordezo.authenticator.ui.components.callbacks.DialogsCallback

abstract class BaseDialogFragment : DialogFragment() {

    lateinit var dialogCallback: DialogsCallback

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent fragment wins over the activity; if neither implements DialogsCallback,
        // dialogCallback stays uninitialized and reading it throws.
        if (parentFragment is DialogsCallback) {
            dialogCallback = parentFragment as DialogsCallback
        } else if (requireActivity() is DialogsCallback) {
            dialogCallback = requireActivity() as DialogsCallback
        }
    }

}
