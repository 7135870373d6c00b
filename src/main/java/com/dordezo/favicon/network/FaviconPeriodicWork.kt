/*
 * Background WorkManager job that refreshes the status of each stored service. doWork reads the
 * API URL and access token from its input data and passes them to visitIcons. visitIcons loads the
 * favicon and service lists from the database and marks services with a matching favicon name as
 * found. It asks the remote source about added or visited services that have no match. A remote
 * hit saves the service as found, and a remote error saves it as visited.
 */
package com.dordezo.favicon.network

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.dordezo.favicon.data.datasource.local.db.DatabaseManager
import com.dordezo.favicon.data.datasource.remote.FaviconActionsRemote
import com.dordezo.favicon.data.model.Result
import com.dordezo.favicon.data.model.Service
import com.dordezo.favicon.data.model.ServiceStatus

class FaviconPeriodicWork(val context: Context, workerParams: WorkerParameters): CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): ListenableWorker.Result {
        // A missing key yields the text "null", because toString is called on a nullable String.
        val apiUrl = inputData.getString("apiUrl").toString()
        val accessToken = inputData.getString("accessToken").toString()
        visitIcons(apiUrl, accessToken)
        // Success is returned once visitIcons finishes, whatever statuses it saved; an exception
        // thrown inside it leaves doWork instead.
        return ListenableWorker.Result.success()
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        super.getForegroundInfo()
        throw NullPointerException()
    }

    suspend fun visitIcons(
        apiUrl: String,
        accessToken: String
    ) {
        val servicesDao = DatabaseManager.getInstance(context).servicesDao()
        val faviconsDao = DatabaseManager.getInstance(context).faviconsDao()

        val faviconList = faviconsDao.loadAllFavicons()
        val servicesList = servicesDao.loadAllServices()

        // Both lists are read before removeService runs, so the loop works from that earlier
        // snapshot.
        servicesDao.removeService()

        // A service whose name matches a stored favicon is saved as FOUND.
        for (service in servicesList) {
            // A null or empty favicon list skips this block.
            if (faviconList?.isNotEmpty() == true) {
                if (faviconList.any { it.name == service.name })
                    servicesDao.saveService(Service(service.id, service.name, ServiceStatus.FOUND.value))
            }

            // mapName gives null for an unrecognized status, leaving both flags false, so such a
            // service is not looked up remotely. A "found" service with no matching favicon is not
            // saved again in this pass.
            val added = ServiceStatus.mapName[service.status] == ServiceStatus.ADDED
            val visited = ServiceStatus.mapName[service.status] == ServiceStatus.VISITED

            // A service found among the stored favicons needs no remote lookup.
            if ((added || visited) && faviconList?.any { it.name == service.name } != true) {
                val iconRemote = FaviconActionsRemote(context, apiUrl, accessToken ).getServiceIcon(service.name)
                // Result is sealed with only Data and Error, so one of these two saves always runs
                // after a lookup.
                if (iconRemote is Result.Data) {
                    servicesDao.saveService(Service(service.id, service.name, ServiceStatus.FOUND.value))
                } else if (iconRemote is Result.Error) {
                    servicesDao.saveService(Service(service.id, service.name, ServiceStatus.VISITED.value))
                }
            }
        }
    }
}
