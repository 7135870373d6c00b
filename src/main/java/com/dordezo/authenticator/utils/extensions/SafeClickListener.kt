/*
 * Click listener that ignores clicks arriving within defaultInterval milliseconds of the last
 * accepted click.
 */
package com.dordezo.authenticator.utils.extensions

import android.os.SystemClock
import android.view.View

class SafeClickListener(
    private val defaultInterval: Int,
    private val onSafeClick: (View) -> Unit
) : View.OnClickListener {
    private var lastTimeClicked: Long = 0
    override fun onClick(v: View) {
        if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
            return
        }
        // Only accepted clicks restart the window: with an interval of 500, clicks at 0, 300 and
        // 600 ms run only at 0 and 600.
        lastTimeClicked = SystemClock.elapsedRealtime()
        onSafeClick(v)
    }
}
