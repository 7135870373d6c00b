/*
 * Adds a toolbar visibility shortcut to BaseFragment that forwards to the hosting context when
 * that context implements ToolbarCommander, otherwise doing nothing.
 */
package com.dordezo.authenticator.ui.components.base.fragment

import androidx.databinding.ViewDataBinding
import com.dordezo.authenticator.ui.components.base.BaseViewModel
import com.dordezo.authenticator.ui.components.callbacks.ToolbarCommander

abstract class BaseCommanderFragment<DB : ViewDataBinding, VM : BaseViewModel> : BaseFragment<DB, VM>() {

    // Returns null when the context is not a ToolbarCommander
    fun showToolbar(show: Boolean) = (context as? ToolbarCommander)?.showToolbar(show)

}
