/*
 * Forms the JSON body of a login request from caller-supplied credentials and device details, and
 * adds fixed platform, app version and service strings. It is the body that LoginService.loginV2
 * sends.
 */
package com.dordezo.authenticator.data.datasource.remote

import com.google.gson.annotations.SerializedName

class LoginBody(action: String, login: String, password: String, device: String, deviceid: String, platformversion: String)  {
    @SerializedName("action")
    private val action = action

    @SerializedName("login")
    private val login = login

    @SerializedName("password")
    private val password = password

    val device = device

    val deviceid = deviceid

    /**
     * platform and appversion are literals that are identical in every instance, so they never
     * make two bodies unequal.
     */
    val platform = "Android"

    val platformversion = platformversion

    val appversion = "198-1.0.3"

    @SerializedName("service")
    private val service = "ks-authenticator"

    override fun toString(): String {
        return "LoginBody(action=$action, login=$login, password=$password, device=$device, deviceid=$deviceid, platform=$platform, platformversion=$platformversion, appversion=$appversion, service=$service)"
    }

    /**
     * Compares all nine fields one by one, including the password.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoginBody) return false

        if (action != other.action) return false
        if (login != other.login) return false
        if (password != other.password) return false
        if (device != other.device) return false
        if (deviceid != other.deviceid) return false
        if (platform != other.platform) return false
        if (platformversion != other.platformversion) return false
        if (appversion != other.appversion) return false
        if (service != other.service) return false

        return true
    }

    /**
     * Every field is a non-null String, so each hash is combined without a null check.
     */
    override fun hashCode(): Int {
        var result = action.hashCode()
        result = 31 * result + login.hashCode()
        result = 31 * result + password.hashCode()
        result = 31 * result + device.hashCode()
        result = 31 * result + deviceid.hashCode()
        result = 31 * result + platform.hashCode()
        result = 31 * result + platformversion.hashCode()
        result = 31 * result + appversion.hashCode()
        result = 31 * result + service.hashCode()
        return result
    }
}
