/*
 * Runs ServiceUpdatePeriodicworkRequest directly against the stub server. An account saved with no
 * icon must afterwards point at an icon file under the app's data directory.
 */
package com.dordezo.authenticator.etc

import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.workDataOf
import com.dordezo.authenticator.domain.model.Folder
import com.dordezo.authenticator.domain.model.Service
import com.dordezo.authenticator.domain.usecase.FoldersUseCase
import com.dordezo.authenticator.domain.usecase.ServicesUseCase
import com.dordezo.authenticator.testing.AppTest
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RuntimeEnvironment

class IconWorkersTest : AppTest() {

    @Test
    fun missedIconArrivesWhenTheWorkRuns() = runBlocking {
        // Registers the access token with the stub server, mapped to "device", so that the
        // worker's request with "token" is accepted.
        server.tokens["token"] = "device"
        val context = RuntimeEnvironment.getApplication()
        val services = get<ServicesUseCase>(ServicesUseCase::class.java)
        // The "All Items" folder is stored before the account is saved.
        get<FoldersUseCase>(FoldersUseCase::class.java).insertFolder(Folder(1, 0, "All Items"))
        services.saveService(Service(account = "alice", issuer = "Issuer", secret = "GEZDGNBVGY3TQOJQ"))
        val worker = TestListenableWorkerBuilder<ServiceUpdatePeriodicworkRequest>(context)
            .setInputData(workDataOf("apiUrl" to server.baseUrl() + "icons/api/v1/", "accessToken" to "token"))
            .build()

        // doWork is called on the IO dispatcher, and it must return success.
        assertEquals(ListenableWorker.Result.success(), withContext(Dispatchers.IO) { worker.doWork() })

        // The file name is the issuer in lower case: "Issuer" gives "Icons/issuer.jpg".
        assertEquals(File(context.applicationInfo.dataDir, "Icons/issuer.jpg").path, services.getAllServices().single().icon)
    }
}
