/*
 * Adds Navigation component access to BaseActivity. Both the controller and the host fragment are
 * looked up lazily by the container id from getNavControllerLayoutRes, so they must not be read
 * before the content view holding that container is set.
 */
package com.dordezo.authenticator.ui.components.base.activity

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.dordezo.authenticator.ui.components.base.BaseViewModel

abstract class BaseNavigationActivity<DB : ViewDataBinding, VM : BaseViewModel> : BaseActivity<DB, VM>() {

    val navController: NavController by lazy {
        this.findNavController(this.getNavControllerLayoutRes())
    }

    val navHostFragment: NavHostFragment? by lazy {
        this.supportFragmentManager.findFragmentById(this.getNavControllerLayoutRes()) as NavHostFragment?
    }

    /**
     * The fragment the host currently shows, or null when the host is not found.
     */
    fun getCurrentFragment() = navHostFragment?.childFragmentManager?.primaryNavigationFragment

    fun openFragment(@IdRes fragmentId: Int, args: Bundle?): Unit? = navController?.navigate(fragmentId, args)

    @IdRes
    abstract fun getNavControllerLayoutRes(): Int
}
