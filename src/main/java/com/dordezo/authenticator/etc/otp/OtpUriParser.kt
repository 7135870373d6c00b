package com.dordezo.authenticator.etc.otp

import com.dordezo.authenticator.domain.model.Service
import java.net.URI
import java.net.URLDecoder

/**
 * Parses an otpauth://TYPE/[ISSUER:]ACCOUNT?secret=…&issuer=…&algorithm=…&digits=…&period=…&counter=…
 * key URI. The issuer parameter wins over the label's prefix; algorithm, digits and period default
 * to SHA1, 6 and 30. Anything that is no such URI, or has an unknown type, algorithm or a
 * non-numeric number, is a Failure.
 */
fun String.url2otp(): OtpUriParserResult {
    val uri = try {
        URI(trim())
    } catch (e: Exception) {
        return OtpUriParserResult.Failure
    }
    if (!"otpauth".equals(uri.scheme, ignoreCase = true)) return OtpUriParserResult.Failure
    val type = OtpType.mapName[uri.host?.lowercase()] ?: return OtpUriParserResult.Failure
    // Pieces without '=' are dropped, names are lowercased and values URL-decoded. A repeated name
    // keeps its last value.
    val params = (uri.rawQuery ?: "").split("&").filter { it.contains("=") }.associate {
        it.substringBefore("=").lowercase() to URLDecoder.decode(it.substringAfter("="), "UTF-8")
    }
    // The path arrives decoded, so "ACME%20Co:alice" gives the issuer "ACME Co" and the account
    // "alice".
    val label = (uri.path ?: "").removePrefix("/")
    // Without a colon, the whole label is the account.
    val account = label.substringAfter(":").trim()
    val issuer = params["issuer"] ?: if (label.contains(":")) label.substringBefore(":").trim() else ""
    // A value that is present but unknown fails the parse instead of falling back to its default.
    val algorithm = params["algorithm"]?.let { OtpAlgorithm.mapName[it.lowercase()] ?: return OtpUriParserResult.Failure }
    val digits = params["digits"]?.let { it.toIntOrNull() ?: return OtpUriParserResult.Failure }
    val period = params["period"]?.let { it.toIntOrNull() ?: return OtpUriParserResult.Failure }
    val counter = params["counter"]?.let { it.toIntOrNull() ?: return OtpUriParserResult.Failure }
    return OtpUriParserResult.Success(
        Service(
            account = account,
            issuer = issuer,
            secret = params["secret"] ?: "",
            algorithm = algorithm ?: OtpAlgorithm.Sha1,
            type = type,
            digits = digits ?: 6,
            period = period ?: 30,
            counter = counter ?: 0
        )
    )
}
