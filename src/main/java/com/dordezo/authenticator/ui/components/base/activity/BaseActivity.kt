/*
 * Inflates a data-bound layout, ties the binding to this activity's lifecycle and gives its view
 * model the navigator. It also calls the view model's load and resume hooks. onCreate fixes the
 * orientation first, then sets the content view, then wires the view model and calls load, so a
 * subclass's viewModel must be usable by that point. Keyboard and dialog callbacks are captured in
 * onStart when the activity implements those interfaces.
 */
package com.dordezo.authenticator.ui.components.base.activity

import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dordezo.authenticator.ui.components.base.BaseViewModel
import com.dordezo.authenticator.ui.components.callbacks.BaseFragmentNavigationCommander
import com.dordezo.authenticator.ui.components.callbacks.DialogsCallback
import com.dordezo.authenticator.ui.components.callbacks.KeyboardCallback
import com.dordezo.authenticator.utils.isTablet

abstract class BaseActivity<DB : ViewDataBinding, VM : BaseViewModel> : AppCompatActivity() {

    lateinit var binding: DB

    private var keyboardCallback: KeyboardCallback? = null
    private var dialogsCallback: DialogsCallback? = null
    private var navigator: BaseFragmentNavigationCommander? = this as? BaseFragmentNavigationCommander

    @LayoutRes
    abstract fun getLayoutResId(): Int
    abstract val viewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tablets whose screen is wider than it is tall are locked to landscape, and every other
        // case to portrait. For example, a tablet display of 1600x2560 stays portrait.
        requestedOrientation = if (isTablet(applicationContext) && Resources.getSystem().displayMetrics.heightPixels < Resources.getSystem().displayMetrics.widthPixels) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        binding = DataBindingUtil.setContentView(this, getLayoutResId())
        // Needed so that LiveData bound in the layout updates with this activity's lifecycle.
        binding.lifecycleOwner = this
        // An activity that navigates is its own navigator from its creation on.
        viewModel.navigator = navigator

        viewModel.load()
    }

    override fun onResume() {
        super.onResume()
        viewModel.resume()
    }

    override fun onPause() {
        super.onPause()
        viewModel::class.java
    }

    override fun onBackPressed() {
        viewModel::class.java
    }

    final override fun onStart() {
        super.onStart()
        if (this is BaseFragmentNavigationCommander) {
            navigator = this
        }
        if (this is KeyboardCallback) {
            keyboardCallback = this
        }
        if (this is DialogsCallback) {
            dialogsCallback = this
        }
    }
}
