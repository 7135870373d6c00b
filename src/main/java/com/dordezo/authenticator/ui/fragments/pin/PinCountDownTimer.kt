/*
 * Ticks once per second, posting the remaining time as mm:ss in VMPin's step text; on finish it
 * restores the step prompt and clears pinLimitReached.
 */
package com.dordezo.authenticator.ui.fragments.pin

import android.os.CountDownTimer
import com.dordezo.authenticator.R

class PinCountDownTimer(
    millisInFuture: Long,
    private val pin: VMPin
) : CountDownTimer(millisInFuture, 1000L){

    override fun onFinish() {
        pin.pushStep()
        pin.pinLimitReached.postValue(false)
    }

    override fun onTick(millisUntilFinished: Long) {
        // For 125000 ms left, min is 2 and sec is 5, shown as "02:05".
        val min = millisUntilFinished / 1000L / 60
        val sec = (millisUntilFinished / 1000L % 60).toInt()
        pin.stepString.postValue(pin.getString(R.string.AUTH_TRY_AGAIN, String.format("%02d:%02d", min, sec)))
    }
}
