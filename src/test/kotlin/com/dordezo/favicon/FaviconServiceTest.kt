package com.dordezo.favicon

import com.dordezo.authenticator.testing.AppTest
import com.dordezo.favicon.data.datasource.local.db.DatabaseManager
import com.dordezo.favicon.data.model.Result
import com.dordezo.favicon.data.model.ServiceStatus
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class FaviconServiceTest : AppTest() {

    private val context = RuntimeEnvironment.getApplication()

    private fun service() = FaviconService.Builder()
        .context(context)
        .apiUrl(server.baseUrl() + "icons/api/v1/")
        .accessToken("token")
        .build()

    @Test
    fun knownServiceIsSavedUnknownOneIsRecorded() = runBlocking {
        server.tokens["token"] = "device"
        val db = DatabaseManager.getInstance(context)

        val found = withContext(Dispatchers.IO) { service().getIconForService("Issuer") }

        assertTrue(found is Result.Data)
        val icon = (found as Result.Data).value
        assertEquals("issuer", icon.name)
        assertTrue(File(icon.localIconPath).isFile)
        assertEquals(File(context.applicationInfo.dataDir, "Icons/issuer.jpg").path, icon.localIconPath)
        assertEquals(listOf(icon), db.faviconsDao().loadAllFavicons())

        val missing = withContext(Dispatchers.IO) { service().getIconForService("Nobody") }

        assertTrue(missing is Result.Error)
        assertEquals(
            listOf("nobody" to ServiceStatus.ADDED.value),
            db.servicesDao().loadAllServices().map { it.name to it.status }
        )
    }
}
