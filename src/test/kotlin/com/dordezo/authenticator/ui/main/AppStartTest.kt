/*
 * Checks that the app lands on the tokens screen at start, both on a first start with nothing
 * stored and after launchUnlocked unlocks it with the right PIN.
 */
package com.dordezo.authenticator.ui.main

import com.dordezo.authenticator.R
import com.dordezo.authenticator.testing.AppTest
import com.dordezo.authenticator.testing.destination
import com.dordezo.authenticator.testing.launchApp
import com.dordezo.authenticator.testing.launchUnlocked
import org.junit.Assert.assertEquals
import org.junit.Test

class AppStartTest : AppTest() {

    @Test
    fun firstStartWithNothingToCheckOpensTheTokens() {
        val activity = launchApp().get()
        assertEquals(R.id.tokensFragment, activity.destination)
    }

    @Test
    fun withAPinTheRightOneUnlocksTheTokens() {
        assertEquals(R.id.tokensFragment, launchUnlocked().destination)
    }
}
