/*
 * Drives the app under Robolectric to check the lock screens: setting, changing and removing a
 * PIN, the ban after too many wrong PINs, the biometric prompt at start, and asking again after
 * time in the background. Each test sets its starting state through the setPin helper or directly
 * on the Koin-provided PreferencesRepository. It then launches MainActivity and works it with the
 * testing helpers (tap, typePin, openMenu, idle). Results are checked through the navigation
 * destination and the stored preferences. Several tests take the activity through pause and stop,
 * then restart it or launch it again, because the lock is checked when the app starts or comes
 * back.
 */
package com.dordezo.authenticator.ui.fragments.pin

import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricPrompt
import android.view.View
import androidx.navigation.findNavController
import com.dordezo.authenticator.R
import com.dordezo.authenticator.domain.repository.PreferencesRepository
import com.dordezo.authenticator.domain.repository.UserPreferencesRepository
import com.dordezo.authenticator.testing.AppTest
import com.dordezo.authenticator.testing.destination
import com.dordezo.authenticator.testing.firstShown
import com.dordezo.authenticator.testing.idle
import com.dordezo.authenticator.testing.launchApp
import com.dordezo.authenticator.testing.openMenu
import com.dordezo.authenticator.testing.setPin
import com.dordezo.authenticator.testing.tap
import com.dordezo.authenticator.testing.typePin
import com.dordezo.authenticator.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt

class PinTest : AppTest() {

    /**
     * A getter, so each read looks the repository up in Koin at that moment rather than once when
     * the test class is built.
     */
    private val prefs get() = get<PreferencesRepository>(PreferencesRepository::class.java)

    /**
     * Sets whether the shadowed system BiometricManager reports that the device can authenticate;
     * tests call it before launchApp so the app sees the value from its first check.
     */
    private fun deviceBiometrics(enrolled: Boolean) = Shadow.extract<ShadowBiometricManager>(
        RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java)
    ).setCanAuthenticate(enrolled)

    /**
     * Whether the keypad takes input, judged by its first key; the ban test reads it to tell
     * whether input is locked, and it throws if pin_1 is not in the activity's views.
     */
    private val MainActivity.keysEnabled get() = findViewById<View>(R.id.pin_1)!!.isEnabled

    /**
     * Only after the second, matching entry of the six digits does the flow go back to the
     * biometry screen. The first activity is then destroyed, so the second launchApp is a fresh
     * start that must ask for the stored PIN.
     */
    @Test
    fun pinSetOnTheBiometryScreenIsAskedAtTheNextStart() {
        deviceBiometrics(false)
        val first = launchApp()
        first.get().run {
            openMenu(R.string.MENU_ADVANCED)
            tap(R.id.advanced_biometry)
            tap(R.id.advanced_pin)
            assertEquals(R.id.pinFragment, destination)
            // A length chosen and then changed: the last choice holds.
            for (length in listOf(R.id.rb_pin_4_digits, R.id.rb_pin_6_digits)) {
                tap(R.id.pin_select_length)
                tap(length)
            }
            // The PIN is typed twice, once to enter it and once to confirm it.
            typePin("123456")
            typePin("123456")
            assertEquals(R.id.biometryFragment, destination)
        }
        first.pause().stop().destroy()

        launchApp().get().run {
            assertEquals(R.id.pinFragment, destination)
            // A wrong PIN of the right length leaves the user on the PIN screen.
            typePin("654321")
            assertEquals(R.id.pinFragment, destination)
            typePin("123456")
            assertEquals(R.id.tokensFragment, destination)
        }
    }

    @Test
    fun theLengthChoiceIsShownAgainWhenTheScreenIsMadeAgain() {
        deviceBiometrics(false)
        val app = launchApp()
        openMenu(R.string.MENU_ADVANCED)
        tap(R.id.advanced_biometry)
        tap(R.id.advanced_pin)
        tap(R.id.pin_select_length)
        // recreate replaces the activity instance, so later lines call app.get() again instead of
        // keeping the old one.
        app.recreate()
        idle()
        // The option is looked up again after idling, in the recreated views, because the views
        // found before recreate belong to the old activity.
        tap(firstShown<View>(R.id.rb_pin_6_digits))
        app.get().typePin("123456")
        app.get().typePin("123456")
        assertEquals(R.id.biometryFragment, app.get().destination)
        // The chosen length is stored, so passwordDigits reads 6.
        assertEquals(6, prefs.passwordDigits)
    }

    @Test
    fun changeThePinThenRemoveIt() {
        setPin()
        launchApp().get().run {
            typePin("1234")
            // The idle after opening the biometry screen lets navigation finish before the
            // change-PIN label is tapped.
            openBiometryFragment()
            idle(1)
            tap(R.id.change_pin_label)
            // The change flow takes the current PIN and then the new one. The confirmation 5670
            // does not match 5678, so the PIN screen stays, and only the matching 5678 that
            // follows completes the change.
            typePin("1234")
            typePin("5678")
            typePin("5670")
            assertEquals(R.id.pinFragment, destination)
            typePin("5678")
            assertEquals(R.id.biometryFragment, destination)
            // The stored PIN is compared as digit values, so the typed 5678 equals the bytes 5, 6,
            // 7, 8.
            assertTrue(get<UserPreferencesRepository>(UserPreferencesRepository::class.java).isEqual(byteArrayOf(5, 6, 7, 8)))

            // Tapping the PIN switch again and confirming the current PIN turns the PIN off, and
            // pinState then reads false.
            tap(R.id.advanced_pin)
            typePin("5678")
            assertEquals(R.id.biometryFragment, destination)
            assertFalse(prefs.pinState)
        }
    }

    @Test
    fun wrongPinsUpToTheMaximumBanInputAndLeadToTheRestorePage() {
        setPin()
        val app = launchApp()
        app.get().run {
            typePin("1234")
            openBiometryFragment()
            idle(1)
            tap(R.id.biometrics_layout_attempts)
            // The limit is set to five wrong attempts through the attempts dialog.
            tap(R.id.max5_attempts)
            assertEquals(5, prefs.maxFailedAttempts)
        }
        // The trip to the background and back brings up the PIN screen, where the wrong attempts
        // are counted.
        app.pause().stop()
        idle(1)
        app.restart().resume()
        idle()
        app.get().run {
            assertEquals(R.id.pinFragment, destination)
            // Four wrong PINs stay under the limit of five, so the keys remain enabled; the fifth
            // reaches the limit and disables them.
            repeat(4) { typePin("0000") }
            assertTrue(keysEnabled)
            typePin("0000")
            assertFalse(keysEnabled)

            // Opening the restore page during the ban and dismissing it returns to the PIN screen
            // with the keys still disabled.
            tap(R.id.pin_how_to_restore)
            assertEquals(R.id.restoreFragment, destination)
            tap(R.id.btn_dismiss)
            assertEquals(R.id.pinFragment, destination)
            assertFalse(keysEnabled)

            // The ban does not outlast an idle of 601, after which the keys are enabled again.
            idle(601)
            assertTrue(keysEnabled)
            // The attempts start again after the ban: one wrong PIN bans nothing.
            typePin("0000")
            assertTrue(keysEnabled)
            // Typed after the ban, even the correct PIN leads to maxAttemptsFragment, not to the
            // tokens.
            typePin("1234")
            assertEquals(R.id.maxAttemptsFragment, destination)
        }
    }

    /**
     * A maxFailedAttempts of 0 lifts the limit. Four wrong PINs, one more than the default of
     * three checked in a later test, still leave the keys enabled, and the right PIN then opens
     * the tokens.
     */
    @Test
    fun noLimitsNeverBans() {
        setPin()
        prefs.maxFailedAttempts = 0
        launchApp().get().run {
            repeat(4) { typePin("0000") }
            assertTrue(keysEnabled)
            typePin("1234")
            assertEquals(R.id.tokensFragment, destination)
        }
    }

    @Test
    fun biometrySwitchedOnIsAskedAtTheStartAndCancelFallsBackToThePin() {
        deviceBiometrics(true)
        setPin()
        val first = launchApp()
        first.get().run {
            typePin("1234")
            openBiometryFragment()
            idle(1)
            // With the device able to authenticate, the biometry switch turns biometryState on.
            tap(R.id.advanced_biometry)
            assertTrue(prefs.biometryState)
        }
        first.pause().stop().destroy()
        // With no limit on attempts.
        prefs.maxFailedAttempts = 0

        launchApp().get().run {
            // At the next start the biometric prompt is shown before any PIN is asked.
            assertNotNull(ShadowBiometricPrompt.getCurrentPrompt())
            // A user cancel from the prompt falls back to the PIN screen.
            ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "Cancel")
            idle()
            assertEquals(R.id.pinFragment, destination)
            // One PIN screen is open.
            assertEquals(1, findNavController(R.id.nav_host_fragment).currentBackStack.value.count { it.destination.id == R.id.pinFragment })
            typePin("1234")
            assertEquals(R.id.tokensFragment, destination)
        }
    }

    @Test
    fun biometryFailedUpToTheMaximumFallsBackToThePin() {
        setPin()
        // Biometry is switched on directly in preferences rather than through the screens, with
        // authenticateStatus set as the test needs it.
        prefs.biometryState = true
        prefs.authenticateStatus = 0
        assertEquals(3, prefs.maxFailedAttempts)
        launchApp().get().run {
            // At the default limit of three, three failed scans still leave the splash screen; the
            // fourth failure moves to the PIN screen. The idle after each failure lets its
            // callback run before the next one.
            repeat(3) {
                ShadowBiometricPrompt.failCurrentSessionOnce()
                idle(1)
            }
            assertEquals(R.id.splashFragment, destination)
            ShadowBiometricPrompt.failCurrentSessionOnce()
            idle()
            assertEquals(R.id.pinFragment, destination)
        }
    }

    @Test
    fun biometrySuccessOpensTheTokens() {
        setPin()
        prefs.biometryState = true
        prefs.authenticateStatus = 0
        launchApp().get().run {
            ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
            idle()
            assertEquals(R.id.tokensFragment, destination)
        }
    }

    @Test
    fun requireAuthenticationOnlyAfterTheChosenTimeInTheBackground() {
        setPin()
        val app = launchApp()
        val activity = app.get()
        activity.typePin("1234")
        activity.openBiometryFragment()
        idle(1)
        tap(R.id.advanced_require_auth)
        tap(R.id.require_after1_minute)
        // The one-minute choice is stored in milliseconds, as 60000.
        assertEquals(60000, prefs.requireAuthAfter)

        // An idle of 30 in the background stays under the minute, so the app comes back to the
        // require-authentication screen without asking for the PIN.
        app.pause().stop()
        idle(30)
        app.restart().resume()
        idle()
        assertEquals(R.id.requireAuthenticationFragment, activity.destination)

        // An idle of 61 passes the minute, so the PIN screen is shown, and the right PIN returns
        // to the screen the user left.
        app.pause().stop()
        idle(61)
        app.restart().resume()
        idle()
        assertEquals(R.id.pinFragment, activity.destination)
        activity.typePin("1234")
        assertEquals(R.id.requireAuthenticationFragment, activity.destination)

        // With the immediately option, even an idle of 1 in the background brings the PIN screen.
        tap(R.id.require_immediately)
        app.pause().stop()
        idle(1)
        app.restart().resume()
        idle()
        assertEquals(R.id.pinFragment, activity.destination)
    }
}
