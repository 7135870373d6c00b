/*
 * Outcome of url2otp: the parsed Service, or a Failure without details.
 */
package com.dordezo.authenticator.etc.otp

import com.dordezo.authenticator.domain.model.Service

sealed class OtpUriParserResult {
    data class Success(val data: Service) : OtpUriParserResult()

    object Failure : OtpUriParserResult()
}
