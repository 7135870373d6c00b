package com.dordezo.authenticator.data.repository

import com.dordezo.authenticator.data.datasource.remote.BannerRequestBody
import com.dordezo.authenticator.data.datasource.remote.BannerResponseBody
import com.dordezo.authenticator.data.datasource.remote.SalesService
import com.dordezo.authenticator.domain.repository.SalesRepository
import com.dordezo.authenticator.etc.ActionType
import com.dordezo.authenticator.etc.DeviceInfoHelper
import com.google.gson.Gson
import retrofit2.Response

/**
 * Asks the API for the current sales banner with the stored access token; the call blocks, so it
 * runs off the main thread.
 */
class SalesRepositoryImpl(
    private val salesService: SalesService,
    private val deviceInfoHelper: DeviceInfoHelper
) : SalesRepository {

    /**
     * The arguments go in this order: package name, device id, the signature of the body's Gson
     * JSON, the stored access token, then the body itself. execute() blocks and throws on network
     * failure.
     */
    override fun getBanner(): Response<BannerResponseBody> {
        val deviceId = deviceInfoHelper.deviceId
        val body = BannerRequestBody(DeviceInfoHelper.getAction(ActionType.BANNER_COMPONENTS), deviceId)
        return salesService.getBannerComponents(
            deviceInfoHelper.context.packageName, deviceId,
            DeviceInfoHelper.composeSign(Gson().toJson(body)), deviceInfoHelper.access, body
        ).execute()
    }
}
