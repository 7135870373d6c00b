/*
 * Holds the services of one search page, read from the fragment's arguments. It also copies a
 * tapped code to the clipboard and then posts a confirmation message through infoEvent.
 */
package com.dordezo.authenticator.ui.fragments.searchPage

import android.app.Application
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.dordezo.authenticator.R
import com.dordezo.authenticator.domain.model.Service
import com.dordezo.authenticator.ui.components.base.BaseViewModel
import com.dordezo.authenticator.utils.copyToClipboard
import com.dordezo.authenticator.utils.extensions.Event

class VMSearchPage(val app: Application) : BaseViewModel(app) {

    val data = MutableLiveData<List<Service>>()

    /**
     * Receive arguments from [arguments]
     */
    override fun loadArguments(arguments: Bundle?) {
        // From API 33 the typed getter is used, and older versions fall back to the deprecated
        // one. Missing arguments or a missing key post null.
        data.postValue(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arguments?.getParcelableArrayList(
                "keyServices",
                Service::class.java
            )
            else
                @Suppress("DEPRECATION")
                arguments?.getParcelableArrayList("keyServices")
        )
    }

    fun saveCodeToClipboard(code: String) {
        copyToClipboard(app, getString(R.string.CODE_LABEL), code)
        infoEvent.postValue(Event(getString(R.string.INFO_CODE_COPIED)))
    }
}
