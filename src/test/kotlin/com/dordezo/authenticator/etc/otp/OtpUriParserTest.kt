/*
 * Exercises the url2otp String extension with three kinds of input. The first is a TOTP URI that
 * sets every parameter, the second an HOTP URI that relies on the defaults, and the third a set of
 * strings that must all be refused with the Failure object.
 */
package com.dordezo.authenticator.etc.otp

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class OtpUriParserTest {

    @Test
    fun parsesEveryParameter() {
        // The label and the issuer are percent-decoded. The issuer parameter "ACME Co" wins over
        // the label's own prefix "Label Co".
        val result = "otpauth://totp/Label%20Co:alice@example.com?secret=JBFHX9CSUMMI2IFV&issuer=ACME%20Co&algorithm=SHA256&digits=8&period=60"
            .url2otp()
        assertTrue(result is OtpUriParserResult.Success)
        with((result as OtpUriParserResult.Success).data) {
            assertEquals("alice@example.com", account)
            assertEquals("ACME Co", issuer)
            assertEquals("JBFHX9CSUMMI2IFV", secret)
            assertEquals(OtpAlgorithm.Sha256, algorithm)
            assertEquals(OtpType.Totp, type)
            assertEquals(8, digits)
            assertEquals(60, period)
        }
    }

    @Test
    fun defaultsAndLabelIssuer() {
        // With no issuer parameter, the label's part before ':' becomes the issuer. Algorithm,
        // digits and period then take their defaults, and counter comes from the query.
        val data = ("otpauth://hotp/Bank:bob?secret=ABC&counter=5".url2otp() as OtpUriParserResult.Success).data
        assertEquals("Bank", data.issuer)
        assertEquals("bob", data.account)
        assertEquals(OtpType.Hotp, data.type)
        assertEquals(OtpAlgorithm.Sha1, data.algorithm)
        assertEquals(6, data.digits)
        assertEquals(30, data.period)
        assertEquals(5, data.counter)
    }

    @Test
    fun refusesWhatIsNoKeyUri() {
        // The cases are, in order: a wrong scheme, no URI at all, an unknown type, an unsupported
        // algorithm, and digits that are not a number.
        for (text in listOf(
            "https://example.com/?secret=ABC",
            "not a uri at all",
            "otpauth://motp/x?secret=ABC",
            "otpauth://totp/x?secret=ABC&algorithm=MD5",
            "otpauth://totp/x?secret=ABC&digits=six"
        )) {
            // assertSame works because Failure is a single object. The text itself serves as the
            // failure message.
            assertSame(text, OtpUriParserResult.Failure, text.url2otp())
        }
    }
}
