/*
 * Looks up a favicon for a service name. It uses a remote source while the network is reported
 * available and a local source otherwise. A Builder collects the context, API URL and access
 * token. Construction launches a coroutine in an IO scope that follows connectivity changes and
 * stores the latest status on the main thread. getIconForService reads that status at call time,
 * lowercases the name, and passes it on.
 */
package com.dordezo.favicon

import android.content.Context
import com.dordezo.favicon.data.datasource.local.db.FaviconActionsLocal
import com.dordezo.favicon.data.datasource.remote.FaviconActionsRemote
import com.dordezo.favicon.data.model.Favicon
import com.dordezo.favicon.data.model.Result
import com.dordezo.favicon.network.ConnectivityObserver
import com.dordezo.favicon.network.FaviconNetworkConnectivityObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FaviconService(builder: Builder) {

    private var apiUrl: String = String()
    private var accessToken: String = String()
    private val context: Context?
    private val serverScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Starts as Available, so calls made before the first connectivity update go to the remote
     * source.
     */
    private var networkStatus: ConnectivityObserver.Status = ConnectivityObserver.Status.Available

    init {
        apiUrl = builder.apiUrl
        accessToken = builder.accessToken
        context = builder.context
        serverScope.launch {
            // Requires a context to be set on the builder before build() is called.
            FaviconNetworkConnectivityObserver(context!!).observe().collectLatest { 

                withContext(Dispatchers.Main) {
                    networkStatus = it
                }
            }
        }
    }

    suspend fun getIconForService(name: String): Result<Favicon> {
        
        // Remote lookup only while the network is available, otherwise the local source
        val actions = when (networkStatus) {
            // A new source is created on each call with the stored URL and token.
            ConnectivityObserver.Status.Available -> FaviconActionsRemote(context, apiUrl, accessToken)
            else -> FaviconActionsLocal(context)
        }
        // Lowercasing makes lookups ignore case in both sources.
        return actions.getServiceIcon(name.lowercase()) 
    }

    class Builder {
        internal var apiUrl: String = String()
        internal var accessToken: String = String()
        internal var context: Context? = null

        fun context(context: Context) = apply { this.context = context }

        fun apiUrl(apiUrl: String) = apply { this.apiUrl = apiUrl }

        fun accessToken(accessToken: String) = apply { this.accessToken = accessToken }

        /**
         * The service copies the builder's fields in its init block, so later builder changes do
         * not affect it.
         */
        fun build() = FaviconService(this)
    }
}
