package com.dordezo.authenticator.etc.otp

/**
 * Kind of one-time password, stored and parsed by its lowercase value.
 */
enum class OtpType(val value: String) {
    Totp("totp"),
    Hotp("hotp");

    companion object {
        /**
         * The keys are the lowercase values, so input must be lowercased before lookup, as url2otp
         * does.
         */
        val mapName = values().associateBy(OtpType::value)
    }
}
