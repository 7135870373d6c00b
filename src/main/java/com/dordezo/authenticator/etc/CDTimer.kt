/*
 * Computes a time-based one-time code from a service's Base32 secret and counts down what is left
 * of its period. start hands the formatted code to the listener, then replaces any running
 * countdown with one that ends at the next period boundary; each tick of that countdown reports
 * the seconds left. The service field is shared with the inner timer, and stopTimer clears it so
 * that ticks arriving later are dropped.
 */
package com.dordezo.authenticator.etc

import android.os.CountDownTimer
import com.dordezo.authenticator.domain.model.Service
import com.dordezo.authenticator.etc.otp.OtpAlgorithm
import java.nio.ByteBuffer
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.math.pow
import org.apache.commons.codec.binary.Base32

class CDTimer(val tickListener: TickListener?) {

    interface TickListener {
        fun onCode(code: String)
        fun onProgress(seconds: Int, period: Int)
        fun onFinish()
    }

    inner class InnerCDTimer(millisInFuture: Long) : CountDownTimer(millisInFuture, 1000) {

        override fun onTick(millisUntilFinished: Long) {
            val seconds = (millisUntilFinished / 1000).toInt()
            // After stopTimer has cleared service, a tick that is still queued returns here
            // without reporting anything.
            val period = service?.period ?: return
            tickListener?.onProgress(seconds, period)
        }

        override fun onFinish() {
            tickListener?.onFinish()
        }
    }

    var service: Service? = null
    var timer: InnerCDTimer? = null

    /**
     * Cancels the countdown and forgets the service, so no further ticks are reported.
     */
    fun stopTimer() {
        timer?.cancel()
        timer = null
        service = null
    }

    fun start(service: Service) {
        this.service = service

        val secret: String = service.secret
        val epoch: Long = System.currentTimeMillis()
        val algorithm: OtpAlgorithm = service.algorithm

        val normalizedBase32Key = secret.trim().replace("-", "").replace(" ", "")
        val base32 = Base32()

        val bytes = base32.decode(normalizedBase32Key)
        // The counter is the number of whole periods since the epoch. For example, 59,000 ms with
        // a 30 s period gives floor(59 / 30) = 1.
        val timeCounter = kotlin.math.floor(((epoch / 1000).toDouble() / service.period.toDouble())).toLong()

        val hmacShaAlgorithm = when (algorithm) {
            OtpAlgorithm.Sha1 -> "HmacSHA1"
            OtpAlgorithm.Sha256 -> "HmacSHA256"
            OtpAlgorithm.Sha512 -> "HmacSHA512"
        }

        val mac = Mac.getInstance(hmacShaAlgorithm)
        val data = ByteBuffer.allocate(8).putLong(timeCounter).array()
        val signKey = SecretKeySpec(bytes, "RAW")
        mac.init(signKey)
        val hash = mac.doFinal(data)

        // The low four bits of the last hash byte choose where four bytes are read. Clearing the
        // top bit keeps the value a positive 31-bit number.
        val offset = hash[hash.size - 1].toInt() and 0xF
        val truncatedHash = (((hash[offset].toInt() and 0x7F) shl 24) or
                ((hash[offset + 1].toInt() and 0xFF) shl 16) or
                ((hash[offset + 2].toInt() and 0xFF) shl 8) or
                (hash[offset + 3].toInt() and 0xFF)).toDouble()
        val truncatedHashStr = (truncatedHash % 10.0.pow(service.digits)).toInt().toString()

        // Pads with leading zeros up to the digit count. For example, 42317 with six digits
        // becomes 042317.
        val sb = StringBuilder(truncatedHashStr)
        while (sb.length < service.digits) {
            sb.insert(0, "0")
        }

        var formatCode = sb.toString()

        // Adds a space after each group of three that is not at the end. For example, 042317
        // becomes 042 317, and 12345678 becomes 123 456 78.
        formatCode = formatCode.replace(".{3}(?!$)".toRegex(), "$0 ")
        tickListener?.onCode(formatCode)

        timer?.cancel()
        val lifetime = service.period.toLong() * 1000
        // This is the time to the next period boundary. For example, 59,000 ms with a 30,000 ms
        // lifetime leaves 1,000 ms.
        val remainingTime = lifetime - (System.currentTimeMillis() % lifetime)
        timer = InnerCDTimer(if (remainingTime != 0L) remainingTime else lifetime).also { it.start() }
    }
}
