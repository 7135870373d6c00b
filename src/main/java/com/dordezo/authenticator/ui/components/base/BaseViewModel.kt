/*
 * Gives screens a navigator slot and LiveData streams of Event-wrapped loading flags, error and
 * info texts, and dialog types. It also supplies empty hooks that subclasses override.
 */
package com.dordezo.authenticator.ui.components.base

import android.app.Application
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.dordezo.authenticator.ui.components.callbacks.BaseFragmentNavigationCommander
import com.dordezo.authenticator.ui.dialogs.DialogType
import com.dordezo.authenticator.utils.extensions.Event

open class BaseViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * BaseActivity sets this in onCreate: to the activity when it implements the navigation
     * callbacks, otherwise to null.
     */
    var navigator: BaseFragmentNavigationCommander? = null

    val isLoading: MutableLiveData<Event<Boolean>> = MutableLiveData()
    val errorEvent: MutableLiveData<Event<String>> = MutableLiveData()
    val infoEvent: MutableLiveData<Event<String>> = MutableLiveData()
    val dialogEvent: MutableLiveData<Event<DialogType>> = MutableLiveData()

    open fun loadArguments(arguments: Bundle?) {}

    /**
     * BaseActivity calls load once after the binding is set up, and calls resume on every
     * onResume.
     */
    open fun load() {}
    open fun resume() {}

    open fun pause() {}

    val mApplication: Application get() = getApplication()

    open fun onBackPressed() {}

    fun getString(@StringRes id: Int, vararg args: Any?): String = getApplication<Application>().getString(id, *args)
}
