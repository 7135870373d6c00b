package com.dordezo.authenticator.testing

import org.junit.After
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * Base of the tests that run the app's Application: the keystore stand-in is installed before it
 * starts, and Koin, which it starts, is stopped after each test.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    init {
        FakeAndroidKeyStore.install()
    }

    @After
    fun stopApp() {
        stopKoin()
    }
}
