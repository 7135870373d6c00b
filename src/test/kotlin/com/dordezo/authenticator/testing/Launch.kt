package com.dordezo.authenticator.testing

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import com.dordezo.authenticator.domain.repository.PreferencesRepository
import com.dordezo.authenticator.domain.repository.UserPreferencesRepository
import org.koin.java.KoinJavaComponent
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
    // The class name is set under the app's package, as the launcher's intent would have it.
    val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setClassName("com.dordezo.authenticator", MainActivity::class.java.name)
    // setup takes the activity through create, start and resume to visible. idle then runs the
    // work it posted.
    return Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { idle() }
}

/**
 * Advances Robolectric's clock by [seconds] and runs what falls due. With 0, only what is due now
 * runs.
 */
fun idle(seconds: Long = 2) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

val MainActivity.destination get() = findNavController(R.id.nav_host_fragment).currentDestination?.id

/**
 * Lets the main looper and the app's background work run until [done] holds, for 10 s at most.
 */
fun waitFor(done: () -> Boolean): Boolean {
    // 100 rounds of 100 ms add up to 10 s. The real sleep gives background threads time; idle(0)
    // drains the main looper.
    repeat(100) {
        if (done()) return true
        idle(0)
        Thread.sleep(100)
    }
    // A last check after the final sleep. The result is false if [done] never held.
    return done()
}

/**
 * Sets the 4-digit PIN 1234, as the PIN screen stores it.
 */
fun setPin() {
    KoinJavaComponent.get<PreferencesRepository>(PreferencesRepository::class.java).run {
        pinState = true
        // The digit count matches the four bytes stored below.
        passwordDigits = 4
    }
    // The PIN is stored as the digit values 1 to 4, not their characters.
    KoinJavaComponent.get<UserPreferencesRepository>(UserPreferencesRepository::class.java)
        .setUserPin(byteArrayOf(1, 2, 3, 4))
}

/**
 * Starts the app with the PIN set and unlocks it.
 */
fun launchUnlocked(): MainActivity {
    setPin()
    return launchApp().get().apply { typePin("1234") }
}

/**
 * Taps the digits of [pin] on the PIN screen's keyboard.
 */
fun MainActivity.typePin(pin: String) {
    val keys = listOf(R.id.pin_0, R.id.pin_1, R.id.pin_2, R.id.pin_3, R.id.pin_4, R.id.pin_5, R.id.pin_6, R.id.pin_7, R.id.pin_8, R.id.pin_9)
    for (digit in pin) {
        // digit - '0' turns '0'..'9' into an index from 0 to 9.
        tap(findViewById<View>(keys[digit - '0'])!!)
    }
}

/**
 * The shown views with the given id, in the window.
 */
fun <T : View> MainActivity.shown(id: Int): List<T> = shownIn(window.decorView, id)

fun <T : View> shownIn(root: View, id: Int): List<T> {
    val found = ArrayList<T>()
    fun walk(view: View) {
        // A view that isn't shown hides its whole subtree, so nothing under it is walked.
        if (!view.isShown) return
        @Suppress("UNCHECKED_CAST")
        if (view.id == id) found.add(view as T)
        if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
    }
    walk(root)
    return found
}

/**
 * The shown views with the given id in any window (the activity's, a dialog's, a popup's), the
 * newest window first.
 */
fun <T : View> shownAnywhere(id: Int): List<T> = android.view.WindowManagerGlobal.getInstance().run {
    // viewRootNames lists the oldest window first; reversing it puts the newest first.
    viewRootNames.reversed().flatMap { shownIn<T>(getRootView(it), id) }
}

/**
 * The shown view with the given id in the newest window that has one, once the app's background
 * work has shown it.
 */
fun <T : View> firstShown(id: Int): T {
    // If the wait ends without a match, first() throws NoSuchElementException.
    waitFor { shownAnywhere<View>(id).isNotEmpty() }
    return shownAnywhere<T>(id).first()
}

/**
 * Taps the shown view with the given id in the newest window that has one.
 */
fun tap(id: Int) = tap(firstShown<View>(id))

/**
 * Taps [view] as a person does: a view that is not shown, or has no width or height, can't be
 * tapped.
 */
fun tap(view: View) {
    // performClick alone would also click a hidden or zero-size view.
    org.junit.Assert.assertTrue("$view can't be tapped", view.isShown && view.width > 0 && view.height > 0)
    view.performClick()
    // A second lets the click's posted work and short animations run.
    idle(1)
}

/**
 * Opens the drawer with the toolbar's menu button and taps the drawer's row titled [title].
 */
fun openMenu(title: Int) {
    tap(R.id.toolbar_menu)
    // The drawer opens in the same window as the toolbar.
    val window = shownAnywhere<View>(R.id.toolbar_menu).first().rootView
    drawFrames(window)
    tap(row(R.id.item_navigation_title, RuntimeEnvironment.getApplication().getString(title)))
    drawFrames(window)
}

/**
 * Draws [window] frame by frame for a second, as a device's screen does. The drawer slides as it
 * is drawn, and Robolectric draws no frames of its own.
 */
fun drawFrames(window: View) {
    // The bitmap must match the window's size, so the window needs a nonzero width and height.
    val canvas = Canvas(Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888))
    // 60 frames of 16 ms come to about a second.
    repeat(60) {
        window.draw(canvas)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
    }
}

/**
 * The list row (a RecyclerView's child) that shows [text] in a view with the id [labelId].
 */
fun row(labelId: Int, text: String): View {
    fun label() = shownAnywhere<android.widget.TextView>(labelId).firstOrNull { it.text.toString() == text }
    // Lists fill from the database in the background.
    waitFor { label() != null }
    var view: View = label()!!
    // Climbs from the label to the RecyclerView's direct child, which is the row.
    while (view.parent !is androidx.recyclerview.widget.RecyclerView) view = view.parent as View
    return view
}

/**
 * The texts of the shown snackbars, in any window.
 */
fun snackbar() = shownAnywhere<android.widget.TextView>(com.google.android.material.R.id.snackbar_text).map { it.text.toString() }

/**
 * Types [text] in the text field of the newest dialog that has one and taps its positive button.
 */
fun answerDialog(text: String) {
    // Only the newest dialog's field is filled.
    shownAnywhere<com.google.android.material.textfield.TextInputLayout>(R.id.dialog_edit_text).first().editText!!.setText(text)
    tap(R.id.dialog_positive_button)
}

/**
 * Asserts that [actual] comes to equal [expected] once the app's background work has run.
 */
fun <T> assertEventually(expected: T, actual: () -> T) {
    waitFor { actual() == expected }
    // Asserting after the wait reports the last value seen if it never matched.
    org.junit.Assert.assertEquals(expected, actual())
}

/**
 * Stores the folders, then the accounts in them, through the app's use cases.
 */
fun saveAccounts(folders: List<com.dordezo.authenticator.domain.model.Folder>, services: List<com.dordezo.authenticator.domain.model.Service>) {
    kotlinx.coroutines.runBlocking {
        // Folders are saved first, so they exist when the accounts are stored in them.
        KoinJavaComponent.get<com.dordezo.authenticator.domain.usecase.FoldersUseCase>(com.dordezo.authenticator.domain.usecase.FoldersUseCase::class.java).saveFolders(folders)
        KoinJavaComponent.get<com.dordezo.authenticator.domain.usecase.ServicesUseCase>(com.dordezo.authenticator.domain.usecase.ServicesUseCase::class.java).saveServices(services)
    }
}

/**
 * The accounts that are not in the trash.
 */
fun savedAccounts() = kotlinx.coroutines.runBlocking {
    KoinJavaComponent.get<com.dordezo.authenticator.domain.usecase.ServicesUseCase>(com.dordezo.authenticator.domain.usecase.ServicesUseCase::class.java).getAllServices()
}

/**
 * The callback through which the list's ItemTouchHelper reports a drag. (A drag by touch keeps
 * Robolectric's frame clock running without end, so tests call it as the helper does.)
 */
fun androidx.recyclerview.widget.RecyclerView.dragCallback() =
    androidx.recyclerview.widget.ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }
        .get(getItemDecorationAt(0)) as androidx.recyclerview.widget.ItemTouchHelper.Callback
