/*
 * Runs a toolbar-configuring lambda with the hosting activity as its ToolbarWrapper receiver,
 * skipping the block when there is no activity or it lacks that interface.
 */
package com.dordezo.authenticator.ui.components.base.fragment

import androidx.databinding.ViewDataBinding
import com.dordezo.authenticator.ui.components.base.BaseViewModel
import com.dordezo.authenticator.ui.components.callbacks.ToolbarWrapper

abstract class BaseToolbarWrapperFragment<DB : ViewDataBinding, VM : BaseViewModel> : BaseCommanderFragment<DB, VM>() {
    fun toolbarWrapper(toolbarWrapper: ToolbarWrapper.() -> Unit) {
        (activity as? ToolbarWrapper)?.run(toolbarWrapper)
    }
}
