/*
 * Background work job that fills in missing icons for stored services. doWork takes an API URL and
 * access token from the work input and passes them to visitIcons. visitIcons walks every service
 * from ServicesUseCase and, for each one with an empty icon, asks the favicon remote for an icon
 * by its lowercased issuer. It records each outcome in the favicon database's service and favicon
 * tables. When an icon is found, its local path is also written back to the service through
 * ServicesUseCase.
 */
package com.dordezo.authenticator.etc

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.dordezo.authenticator.domain.usecase.ServicesUseCase
import com.dordezo.favicon.data.datasource.local.db.DatabaseManager
import com.dordezo.favicon.data.datasource.remote.FaviconActionsRemote
import com.dordezo.favicon.data.model.Favicon
import com.dordezo.favicon.data.model.ServiceStatus
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ServiceUpdatePeriodicworkRequest(val context: Context, workerParams : WorkerParameters) : CoroutineWorker(context, workerParams), KoinComponent {

    private val servicesUseCase by inject<ServicesUseCase>()

    override suspend fun doWork(): ListenableWorker.Result {

        val apiUrl = "${inputData.getString("apiUrl")}"
        val accessToken = "${inputData.getString("accessToken")}"

        visitIcons(apiUrl, accessToken)

        // Success is reported once the loop finishes, whatever each lookup returned; an exception
        // thrown inside visitIcons propagates out instead.
        return Result.success()
    }

    suspend fun visitIcons(apiUrl: String, accessToken: String){

        val needUpdateServicesList = servicesUseCase.getAllServices()

        val servicesDao = DatabaseManager.getInstance(context).servicesDao()
        val faviconsDao = DatabaseManager.getInstance(context).faviconsDao()

        for (serviceItem in needUpdateServicesList) {

            // Only services with no icon yet are looked up, so a service that already got one is
            // skipped on later runs.
            if(serviceItem.icon.isEmpty()) {

                // A new remote client is built for each service that needs an icon.
                val faviconActionsRemote = FaviconActionsRemote(context, apiUrl, accessToken)
                // Lowercasing makes "GitHub" and "github" share one lookup name and one set of
                // stored rows.
                val issuer = serviceItem.issuer.lowercase()

                val result = faviconActionsRemote.getServiceIcon(issuer)
                when (result) {
                    is com.dordezo.favicon.data.model.Result.Data -> {
                        servicesDao.saveService(com.dordezo.favicon.data.model.Service(id = null, name = issuer, status = ServiceStatus.FOUND.value))
                        faviconsDao.saveFavicon(Favicon(id = null, name = issuer, localIconPath = result.value.localIconPath, remoteIconUrl = result.value.remoteIconUrl))
                        // Because the stored icon becomes non-empty here, this service is skipped
                        // on the next run.
                        serviceItem.icon = result.value.localIconPath
                        servicesUseCase.updateService(serviceItem);
                    }
                    is com.dordezo.favicon.data.model.Result.Error -> {
                        // On error the icon stays empty, so the same service is looked up again on
                        // the next run.
                        servicesDao.saveService(com.dordezo.favicon.data.model.Service(id = null, name = issuer, status = ServiceStatus.VISITED.value))
                    }
                }
            }
        }
    }
}
