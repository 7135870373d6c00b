/*
 * Base fragment that binds a data-binding layout to a view model and drives that view model
 * through the fragment lifecycle. onViewCreated registers observers, hands over the navigator,
 * then loads; onResume and onPause forward to the view model. Error events appear as toasts, and
 * info events as snackbars on the binding root. Keyboard and dialog callbacks come from the
 * activity when it implements them.
 */
package com.dordezo.authenticator.ui.components.base.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.dordezo.authenticator.ui.components.base.BaseViewModel
import com.dordezo.authenticator.ui.components.callbacks.BaseFragmentNavigationCommander
import com.dordezo.authenticator.ui.components.callbacks.DialogsCallback
import com.dordezo.authenticator.ui.components.callbacks.KeyboardCallback
import com.dordezo.authenticator.utils.extensions.observeEvent

abstract class BaseFragment<DB : ViewDataBinding, VM: BaseViewModel> : Fragment(){

    abstract val viewModel: VM

    @LayoutRes
    abstract fun getLayoutResId(): Int

    lateinit var binding: DB

    /**
     * Passed to the view model in onViewCreated; a null value leaves the view model with no
     * navigator.
     */
    abstract val navigator: BaseFragmentNavigationCommander?

    open fun subscribeToLivesData() {
        viewModel.errorEvent.observeEvent(viewLifecycleOwner) {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        }
        viewModel.infoEvent.observeEvent(viewLifecycleOwner) {
            // Needs binding, which onCreateView sets before onViewCreated subscribes.
            Snackbar.make(binding.root, it, Snackbar.LENGTH_LONG).show()
        }
    }

    var dialogCallback: DialogsCallback? = null
    var keyboardCallback: KeyboardCallback? = null

    /**
     * Final, so subclasses cannot skip this lookup; each callback stays null when the activity
     * lacks that interface.
     */
    final override fun onAttach(context: Context) {
        super.onAttach(context)
        if (activity != null && activity is KeyboardCallback) {
            keyboardCallback = activity as KeyboardCallback
        }

        if (activity != null && activity is DialogsCallback) {
            dialogCallback = activity as DialogsCallback
        }
    }

    open fun onBackPressed() {
        viewModel.onBackPressed()
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.resume()
    }

    override fun onPause() {
        super.onPause()
        viewModel.pause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before load, and the navigator is assigned before load and
        // loadArguments, so work started there can report events and navigate.
        subscribeToLivesData()
        viewModel.navigator = navigator
        viewModel.load()
        viewModel.loadArguments(arguments)
    }
}
