package com.dordezo.authenticator.ui.main

import android.view.View
import com.dordezo.authenticator.R
import com.dordezo.authenticator.domain.repository.PreferencesRepository
import com.dordezo.authenticator.domain.repository.UserPreferencesRepository
import com.dordezo.authenticator.testing.AppTest
import com.dordezo.authenticator.testing.destination
import com.dordezo.authenticator.testing.idle
import com.dordezo.authenticator.testing.launchApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.java.KoinJavaComponent.get

class AppStartTest : AppTest() {

    @Test
    fun firstStartShowsThePinScreen() {
        val activity = launchApp().get()
        assertEquals(R.id.pinFragment, activity.destination)
    }

    @Test
    fun withAPinTheRightOneUnlocksTheTokens() {
        get<PreferencesRepository>(PreferencesRepository::class.java).run {
            pinState = true
            passwordDigits = 4
        }
        get<UserPreferencesRepository>(UserPreferencesRepository::class.java).setUserPin(byteArrayOf(1, 2, 3, 4))
        val activity = launchApp().get()
        assertEquals(R.id.pinFragment, activity.destination)

        for (digit in listOf(R.id.pin_1, R.id.pin_2, R.id.pin_3, R.id.pin_4)) {
            activity.findViewById<View>(digit)!!.performClick()
            idle(1)
        }

        assertEquals(R.id.tokensFragment, activity.destination)
    }
}
