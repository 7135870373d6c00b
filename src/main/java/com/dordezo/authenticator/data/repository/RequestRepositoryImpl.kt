/*
 * Builds the request bodies for device login, device registration and push-token upload, each
 * tagged with an action name from DeviceInfoHelper.getAction, and passes them to their Retrofit
 * services. Each service also receives the package name, the device id and a signature computed by
 * the private sign helper. Login and token upload hand back an unexecuted Call that the caller
 * must run. Registration runs its Call at once and returns the Response, so it blocks the calling
 * thread. The token upload also carries the user session from preferences, as it reads at the time
 * of the call.
 */
package com.dordezo.authenticator.data.repository

import android.os.Build
import com.dordezo.authenticator.data.datasource.remote.FirebaseBody
import com.dordezo.authenticator.data.datasource.remote.FirebaseTokenService
import com.dordezo.authenticator.data.datasource.remote.LoginBody
import com.dordezo.authenticator.data.datasource.remote.LoginResponseBody
import com.dordezo.authenticator.data.datasource.remote.LoginService
import com.dordezo.authenticator.data.datasource.remote.RegistrationBody
import com.dordezo.authenticator.data.datasource.remote.RegistrationResponseBody
import com.dordezo.authenticator.data.datasource.remote.RegistrationService
import com.dordezo.authenticator.domain.repository.RequestRepository
import com.dordezo.authenticator.etc.ActionType
import com.dordezo.authenticator.etc.DeviceInfoHelper
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Response

/**
 * The device account: the device id is both login and password. Every request carries the
 * application id, the device id and the body's signature from DeviceInfoHelper.composeSign.
 */
class RequestRepositoryImpl(
    private val registrationService: RegistrationService,
    private val loginService: LoginService,
    private val firebaseTokenService: FirebaseTokenService,
    private val deviceInfoHelper: DeviceInfoHelper
) : RequestRepository {

    /**
     * Read from the context on every request rather than stored, so all three calls send the
     * running package's name.
     */
    private val appId: String get() = deviceInfoHelper.context.packageName

    /**
     * The signature covers the Gson JSON of the same body object that is then passed to the
     * service, so changing a body after signing it would make the two differ.
     */
    private fun sign(body: Any) = DeviceInfoHelper.composeSign(Gson().toJson(body))

    override fun doLogin(): Call<LoginResponseBody> {
        val deviceId = deviceInfoHelper.deviceId
        // The device id fills three of the six fields; a null model or release string is sent as
        // an empty string.
        val body = LoginBody(
            DeviceInfoHelper.getAction(ActionType.LOGIN_V2), deviceId, deviceId,
            Build.MODEL ?: "", deviceId, Build.VERSION.RELEASE ?: ""
        )
        // Nothing is sent here; the caller decides whether to execute or enqueue the returned
        // Call.
        return loginService.loginV2(body, appId, deviceId, sign(body))
    }

    override fun doRegistration(): Response<RegistrationResponseBody> {
        val deviceId = deviceInfoHelper.deviceId
        val body = RegistrationBody(DeviceInfoHelper.getAction(ActionType.NEWAPPLE), deviceId, deviceId)
        // execute() runs synchronously, so a network failure surfaces as an exception from this
        // method rather than as a Response.
        return registrationService.register(body, appId, deviceId, sign(body)).execute()
    }

    override suspend fun doSendFirebaseToken(token: String): Call<Void> {
        // The session is whatever preferences hold now; before any login stored one, the body
        // carries that stored value as it is.
        val body = FirebaseBody(
            DeviceInfoHelper.getAction(ActionType.ADD_FIREBASE_TOKEN), token,
            deviceInfoHelper.preferencesUseCase.repo.getUserSession()
        )
        return firebaseTokenService.addFirebaseToken(body, appId, deviceInfoHelper.deviceId, sign(body))
    }
}
