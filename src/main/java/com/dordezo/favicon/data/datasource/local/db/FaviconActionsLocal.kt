/*
 * Looks up a service's icon in the local database by name, and on a miss records that service name
 * with the ADDED status before returning an error result.
 */
package com.dordezo.favicon.data.datasource.local.db

import android.content.Context
import com.dordezo.favicon.FaviconActions
import com.dordezo.favicon.data.model.Favicon
import com.dordezo.favicon.data.model.Result
import com.dordezo.favicon.data.model.Service
import com.dordezo.favicon.data.model.ServiceStatus

class FaviconActionsLocal(val context: Context?) : FaviconActions {

    override suspend fun getServiceIcon(serviceName: String): Result<Favicon> {
        // Throws if this object was created with a null context.
        val db = DatabaseManager.getInstance(context!!)
        val favicon = db.faviconsDao().loadFavicon(serviceName)

        // Unknown services are recorded so their icons can be fetched later
        if (favicon == null) {
            db.servicesDao()
                .saveService(Service(null, serviceName, ServiceStatus.ADDED.value))
        }
        return if (favicon != null) Result.Data(favicon)
        else Result.Error("No icon found for service")
    }
}
