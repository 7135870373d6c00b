/*
 * Supplies request metadata: an HMAC-SHA256 signature of a request body, the action string for
 * each ActionType, the stored user token and a device id. The token and the device id are read
 * through UserPreferencesUseCase on every access. The device id is seeded from the Android ID the
 * first time none is stored.
 */
package com.dordezo.authenticator.etc

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import com.dordezo.authenticator.domain.usecase.UserPreferencesUseCase
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import org.spongycastle.util.encoders.Hex

class DeviceInfoHelper(val context: Context, val preferencesUseCase: UserPreferencesUseCase) {

    companion object {

        /**
         * Signs by running HMAC-SHA256, keyed with the bytes of message, over key prepended to
         * body, and returns the result as hex. A failure while setting up the key is printed and
         * gives an empty string. doFinal runs outside the try, so its exceptions propagate.
         */
        @JvmStatic
        fun composeSign(body: String): String {
            val key = "SIGN_SALT_PLACEHOLDER"
            val message = "HMAC_KEY_PLACEHOLDER"
            val sha256Hmac: Mac
            try {
                val secretKey = SecretKeySpec(message.toByteArray(), "HmacSHA256")
                sha256Hmac = Mac.getInstance("HmacSHA256")
                sha256Hmac.init(secretKey)
            } catch (e: Exception) {
                e.printStackTrace()
                return ""
            }
            val signBytes = sha256Hmac.doFinal((key + body).toByteArray())

            val mac = Mac.getInstance("HmacSHA256")
            val secondSecretKey = SecretKeySpec(message.toByteArray(), "HmacSHA256")
            mac.init(secondSecretKey)
            return Hex.toHexString(signBytes)
        }

        @JvmStatic
        fun getAction(actionType: ActionType): String {
            return when (actionType) {
                ActionType.NEWAPPLE -> "newapple"
                ActionType.LOGIN_V2 -> "login_v2"
                ActionType.ADD_FIREBASE_TOKEN -> "add_firebase_token"
                ActionType.BANNER_COMPONENTS -> "get_banner_components"
                ActionType.BANNER_CLICK -> "clickbanner"
                ActionType.BANNER_VIEW -> "viewbanner"
            }
        }
    }

    val access: String
        get() = preferencesUseCase.getUserToken()

    @get:SuppressLint("HardwareIds")
    val deviceId: String
        get() = if (preferencesUseCase.getUserId().isEmpty()) {
            preferencesUseCase.setUserId(
                Settings.Secure.getString(
                    context.contentResolver, Settings.Secure.ANDROID_ID
                )
            )
            preferencesUseCase.getUserId()
        } else {
            preferencesUseCase.getUserId()
        }
}
