/*
 * Implements IconsRepository without adding members, keeping only the favicon service as a private
 * property.
 */
package com.dordezo.authenticator.data.repository

import com.dordezo.authenticator.data.datasource.remote.FaviconService
import com.dordezo.authenticator.domain.repository.IconsRepository
import com.dordezo.authenticator.etc.DeviceInfoHelper

class IconsRepositoryImpl(
    deviceInfoHelper: DeviceInfoHelper,
    private val faviconService: FaviconService
) : IconsRepository {
}
