/*
 * Supplies BaseFragment's navigator as the hosting activity when it implements
 * BaseFragmentNavigationCommander, else null.
 */
package com.dordezo.authenticator.ui.components.base.fragment

import androidx.databinding.ViewDataBinding
import com.dordezo.authenticator.ui.components.base.BaseViewModel
import com.dordezo.authenticator.ui.components.callbacks.BaseFragmentNavigationCommander

abstract class BaseFragmentNavigator<DB : ViewDataBinding, VM : BaseViewModel> :
    BaseToolbarWrapperFragment<DB, VM>() {

    /**
     * Lazy: the first read, in onViewCreated, decides the value, and later reads return that
     * cached result.
     */
    final override val navigator: BaseFragmentNavigationCommander? by lazy {
        if (activity is BaseFragmentNavigationCommander) requireActivity() as BaseFragmentNavigationCommander else null
    }
}
