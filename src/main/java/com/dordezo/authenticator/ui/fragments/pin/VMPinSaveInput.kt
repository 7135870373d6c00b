package com.dordezo.authenticator.ui.fragments.pin

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Ignores digits once pin already holds pinDigits entries. It checks the size before the delay, so
 * rapid taps can push past the limit.
 */
fun VMPin.saveInput(digit: Int) {
    viewModelScope.launch {
        if (pin.size != pinDigits) {
            delay(10L)
            pin.add(digit)

            displayPinSize(pin.size)
        }
    }
}
