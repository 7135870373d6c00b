/*
 * Contract shared by the sources that look up a service's favicon by name.
 */
package com.dordezo.favicon

import com.dordezo.favicon.data.model.Favicon
import com.dordezo.favicon.data.model.Result

internal interface FaviconActions {
    suspend fun getServiceIcon(name: String): Result<Favicon>
}
