package com.dordezo.authenticator.ui.fragments.pin

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Ignores digits once pin already holds pinDigits entries. It checks the size after the delay, so
 * rapid taps can't push past the limit.
 */
fun VMPin.saveInput(digit: Int) {
    viewModelScope.launch {
        delay(10L)
        if (pin.size < pinDigits) {
            pin.add(digit)

            displayPinSize(pin.size)
        }
    }
}
