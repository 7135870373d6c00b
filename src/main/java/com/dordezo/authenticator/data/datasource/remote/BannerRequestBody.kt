/*
 * Builds the JSON request body for a banner query. The caller supplies action and deviceid, while
 * service, store type, platform, locale and app version are fixed strings written into every
 * instance. Gson serializes these private fields by reflection under the names in @SerializedName.
 */
package com.dordezo.authenticator.data.datasource.remote

import com.google.gson.annotations.SerializedName

class BannerRequestBody (action: String, deviceid: String) {

    @SerializedName("action")
    private val action = action

    @SerializedName("service")
    private val service = "ks-authenticator"

    @SerializedName("store_type")
    private val store_type = "Android"

    @SerializedName("platform")
    private val platform = "Android"

    @SerializedName("locale")
    private val locale = "en"

    @SerializedName("appversion")
    private val appversion = "198-1.0.3"

    @SerializedName("deviceid")
    private val deviceid = deviceid

    override fun toString(): String {
        return "BannerRequestBody(action=$action, service=$service, store_type=$store_type, platform=$platform, locale=$locale, appversion=$appversion, deviceid=$deviceid)"
    }

    /**
     * Five of the seven fields are constants, so two instances can differ only through action and
     * deviceid.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BannerRequestBody) return false

        if (action != other.action) return false
        if (service != other.service) return false
        if (store_type != other.store_type) return false
        if (platform != other.platform) return false
        if (locale != other.locale) return false
        if (appversion != other.appversion) return false
        if (deviceid != other.deviceid) return false

        return true
    }

    /**
     * No null checks are needed because every field is a non-null String, set from a non-null
     * parameter or a literal.
     */
    override fun hashCode(): Int {
        var result = action.hashCode()
        result = 31 * result + service.hashCode()
        result = 31 * result + store_type.hashCode()
        result = 31 * result + platform.hashCode()
        result = 31 * result + locale.hashCode()
        result = 31 * result + appversion.hashCode()
        result = 31 * result + deviceid.hashCode()
        return result
    }
}
