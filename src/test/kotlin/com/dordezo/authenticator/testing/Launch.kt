package com.dordezo.authenticator.testing

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.navigation.findNavController
import com.dordezo.authenticator.R
import com.dordezo.authenticator.ui.main.MainActivity
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Starts the app the way the launcher does and lets its queued work run.
 */
fun launchApp(): ActivityController<MainActivity> {
    // A device has an id of its own; Robolectric's has none.
    Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setClassName("com.dordezo.authenticator", MainActivity::class.java.name)
    return Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { idle() }
}

fun idle(seconds: Long = 2) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

val MainActivity.destination get() = findNavController(R.id.nav_host_fragment).currentDestination?.id

/**
 * Lets the main looper and the app's background work run until [done] holds, for 10 s at most.
 */
fun waitFor(done: () -> Boolean): Boolean {
    repeat(100) {
        if (done()) return true
        idle(0)
        Thread.sleep(100)
    }
    return done()
}
