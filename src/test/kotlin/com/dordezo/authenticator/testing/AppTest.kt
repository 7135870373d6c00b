package com.dordezo.authenticator.testing

import androidx.core.content.FileProvider
import androidx.work.testing.WorkManagerTestInitHelper
import com.dordezo.favicon.data.datasource.local.db.DatabaseManager
import com.dordezo.favicon.data.datasource.remote.RetrofitManager
import java.nio.file.Paths
import org.junit.After
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stub.StubServer

/**
 * Base of the tests that run the app's Application: the keystore stand-in is installed and the
 * servers' stand-in started on 127.0.0.1 (the app's base URLs pointed at it) before the app
 * starts; after each test both stop, and so does Koin, which the app starts.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    /**
     * Port 0 lets the system choose a free port, so tests don't compete for one.
     */
    val server: StubServer = StubServer.start(0, Paths.get("stubs/server"))

    init {
        FakeAndroidKeyStore.install()
        // One stub serves every base URL; each base URL has a path prefix of its own.
        System.setProperty("USER_AUTH_BASE_URL", server.baseUrl() + "auth/")
        System.setProperty("API_BASE_URL_PRODUCTION", server.baseUrl() + "api/")
        System.setProperty("ICON_DORDEZO_URL", server.baseUrl() + "icons/api/v1/")
        // The icon module keeps the first base URL that it is given; each test has a server of its
        // own.
        RetrofitManager.retrofit = null
        DatabaseManager.database = null
        // On a device androidx.startup starts WorkManager from the manifest; Robolectric runs no
        // startup initializers.
        WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication())
        // FileProvider keeps the first data folder that it resolves; each test has one of its own.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    @After
    fun stopApp() {
        // The work that the test's last steps started ends while the app still runs: what it posts
        // to the main thread later would run at the next test's start, before its app has begun.
        var quiet = 0
        // The main looper must be idle on three checks in a row, about 100 ms apart, before the
        // app's services stop.
        waitFor { if (org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).isIdle) quiet++ else quiet = 0; quiet >= 3 }
        stopKoin()
        server.stop()
    }
}
