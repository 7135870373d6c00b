package com.dordezo.authenticator.ui.main

import com.dordezo.authenticator.R
import com.dordezo.authenticator.domain.repository.PreferencesRepository
import com.dordezo.authenticator.domain.repository.UserPreferencesRepository
import com.dordezo.authenticator.testing.AppTest
import com.dordezo.authenticator.testing.destination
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
}
