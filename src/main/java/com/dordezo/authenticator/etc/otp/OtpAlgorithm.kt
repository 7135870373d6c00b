package com.dordezo.authenticator.etc.otp

/**
 * HMAC algorithm of an account, stored and parsed by its lowercase value.
 */
enum class OtpAlgorithm(val value: String) {
    Sha1("sha1"),
    Sha256("sha256"),
    Sha512("sha512");

    companion object {
        /**
         * The keys are the lowercase values, so input must be lowercased before lookup, as url2otp
         * does.
         */
        val mapName = values().associateBy(OtpAlgorithm::value)
    }
}
