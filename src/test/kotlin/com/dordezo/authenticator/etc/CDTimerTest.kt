package com.dordezo.authenticator.etc

import com.dordezo.authenticator.testing.AppTest
import android.os.SystemClock
import com.dordezo.authenticator.domain.model.Service
import com.dordezo.authenticator.etc.otp.OtpAlgorithm
import org.apache.commons.codec.binary.Base32
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * RFC 6238 appendix B: the 8-digit codes of its three keys, as CDTimer hands them to its listener.
 * CDTimer's package is instrumented so that its clock is Robolectric's.
 */
@Config(instrumentedPackages = ["com.dordezo.authenticator.etc"])
class CDTimerTest : AppTest() {

    /**
     * Each key has the hash's length: 20, 32 and 64 bytes. mapOf keeps this order, which is the
     * order of each expected list.
     */
    private val keys = mapOf(
        OtpAlgorithm.Sha1 to "12345678901234567890",
        OtpAlgorithm.Sha256 to "12345678901234567890123456789012",
        OtpAlgorithm.Sha512 to "1234567890123456789012345678901234567890123456789012345678901234"
    )

    @Test
    fun codesMatchRfc6238() {
        var last = ""
        val timer = CDTimer(object : CDTimer.TickListener {
            override fun onCode(code: String) {
                last = code
            }

            override fun onProgress(seconds: Int, period: Int) {}

            override fun onFinish() {}
        })
        // Eight digits are expected in groups of three, three and two, separated by spaces.
        val expected = linkedMapOf(
            59L to listOf("942 870 82", "461 192 46", "906 939 36"),
            1111111109L to listOf("070 818 04", "680 847 74", "250 912 01"),
            1234567890L to listOf("890 059 24", "918 194 24", "934 411 16"),
            2000000000L to listOf("692 790 37", "906 988 25", "386 189 01")
        )
        for ((seconds, codes) in expected) {
            // The clock only moves forward, so the times are taken in order.
            SystemClock.setCurrentTimeMillis(seconds * 1000)
            val actual = keys.map { (algorithm, key) ->
                timer.start(Service(secret = Base32().encodeToString(key.toByteArray()), algorithm = algorithm, digits = 8))
                // start reports the code before it returns, so last already holds it here.
                last
            }
            assertEquals("at $seconds s", codes, actual)
        }
    }
}
