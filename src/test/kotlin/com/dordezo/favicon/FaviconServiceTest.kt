/*
 * Tests FaviconService against the icon API of the server that AppTest runs. Each test first maps
 * the access token "token" in the server's tokens so that icon requests are accepted. A known
 * service's icon is downloaded, saved under the app's data directory and stored in the favicons
 * table. An unknown service gives an error and is recorded with the ADDED status. Once offline and
 * with the server stopped, the saved icon is still returned.
 */
package com.dordezo.favicon

import com.dordezo.authenticator.testing.AppTest
import com.dordezo.favicon.data.datasource.local.db.DatabaseManager
import com.dordezo.favicon.data.model.Result
import com.dordezo.favicon.data.model.ServiceStatus
import android.net.ConnectivityManager
import com.dordezo.authenticator.testing.idle
import com.dordezo.authenticator.testing.waitFor
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

class FaviconServiceTest : AppTest() {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * A new service on each call, pointed at the icon API path under the server's base URL.
     */
    private fun service() = FaviconService.Builder()
        .context(context)
        .apiUrl(server.baseUrl() + "icons/api/v1/")
        .accessToken("token")
        .build()

    @Test
    fun knownServiceIsSavedUnknownOneIsRecorded() = runBlocking {
        server.tokens["token"] = "device"
        val db = DatabaseManager.getInstance(context)

        // Run on Dispatchers.IO, off the test's thread, since the call makes network requests.
        val found = withContext(Dispatchers.IO) { service().getIconForService("Issuer") }

        assertTrue(found is Result.Data)
        val icon = (found as Result.Data).value
        // The service name "Issuer" is stored lower-cased, as "issuer".
        assertEquals("issuer", icon.name)
        assertTrue(File(icon.localIconPath).isFile)
        // Saved at Icons/issuer.jpg in the app's data directory.
        assertEquals(File(context.applicationInfo.dataDir, "Icons/issuer.jpg").path, icon.localIconPath)
        assertEquals(listOf(icon), db.faviconsDao().loadAllFavicons())

        val missing = withContext(Dispatchers.IO) { service().getIconForService("Nobody") }

        assertTrue(missing is Result.Error)
        // Only the missing service is recorded, under its lower-cased name.
        assertEquals(
            listOf("nobody" to ServiceStatus.ADDED.value),
            db.servicesDao().loadAllServices().map { it.name to it.status }
        )
    }

    @Test
    fun offlineTheLocalIconIsFound() = runBlocking {
        server.tokens["token"] = "device"
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        // The count taken before build, so that the service's own callback can be told apart from
        // the others.
        val before = shadowOf(connectivity).networkCallbacks.size
        val service = service()
        // The service's own network callback is registered in the background.
        assertTrue(waitFor { shadowOf(connectivity).networkCallbacks.size > before })
        val saved = withContext(Dispatchers.IO) { service.getIconForService("Issuer") }

        // Every registered callback is told that its network was lost.
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(ShadowNetwork.newInstance(1)) }
        // The status reaches the service from the background, through the main thread.
        repeat(10) {
            // Ten rounds of 50 ms sleep, each followed by running the main looper, give the status
            // about 500 ms to arrive.
            Thread.sleep(50)
            idle(0)
        }
        // With the server stopped, the last lookup cannot reach it, so an equal result must come
        // from local storage.
        server.stop()

        assertEquals(saved, withContext(Dispatchers.IO) { service.getIconForService("Issuer") })
    }
}
