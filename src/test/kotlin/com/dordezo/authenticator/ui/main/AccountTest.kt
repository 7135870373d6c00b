/*
 * Checks the device's registration and login by launching the app and polling both the stored user
 * preferences and the maps of the server that AppTest runs. A first launch registers the device,
 * logs in and sends a push token for the new session. A second launch logs in again with a fresh
 * access token. Clearing the server's records makes the app register anew, and with the server
 * stopped an error snackbar appears and no token is stored.
 */
package com.dordezo.authenticator.ui.main

import android.widget.TextView
import com.dordezo.authenticator.domain.repository.UserPreferencesRepository
import com.dordezo.authenticator.testing.AppTest
import com.dordezo.authenticator.testing.idle
import com.dordezo.authenticator.testing.launchApp
import com.dordezo.authenticator.testing.snackbar
import com.dordezo.authenticator.testing.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.java.KoinJavaComponent.get

/**
 * The device's account on the servers' stand-in, as MainActivity's start runs VMAppMain.login().
 */
class AccountTest : AppTest() {

    /**
     * Looked up from Koin on each access, so it reads the current preferences.
     */
    private val user get() = get<UserPreferencesRepository>(UserPreferencesRepository::class.java)

    @Test
    fun startRegistersLogsInAndLaterStartsLogInAgain() {
        launchApp()
        // The token is kept before the session.
        assertTrue(waitFor { user.getUserToken() in server.tokens && user.getUserSession() in server.sessions })
        // Exactly one device login is registered after the first start.
        assertEquals(setOf("0123456789abcdef"), server.devices.keys)
        // The push token is kept for this login's session, and the app has nothing to report.
        assertTrue(waitFor { server.pushTokens[user.getUserSession()] != null })
        idle(1)
        assertEquals(emptyList<String>(), snackbar())
        // Kept so that the next launch can be shown to store a different token.
        val first = user.getUserToken()

        launchApp()
        assertTrue(waitFor { user.getUserToken() != first && user.getUserToken() in server.tokens })
        // Still one device entry, so the second start added no device under another login.
        assertEquals(1, server.devices.size)
    }

    @Test
    fun refusedLoginRegistersAgain() {
        launchApp()
        assertTrue(waitFor { user.getUserToken() in server.tokens })
        // With its devices and tokens forgotten, the server refuses the stored login, and a token
        // can reappear only through a new registration.
        server.devices.clear()
        server.tokens.clear()

        launchApp()
        assertTrue(waitFor { user.getUserToken() in server.tokens })
        assertEquals(setOf("0123456789abcdef"), server.devices.keys)
    }

    @Test
    fun serverDownShowsTheError() {
        // Stopped before launch so that every request fails. The error then shows up as text in
        // the Material snackbar.
        server.stop()
        val activity = launchApp().get()
        assertTrue(waitFor {
            activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.isNotEmpty() == true
        })
        assertEquals("", user.getUserToken())
    }
}
