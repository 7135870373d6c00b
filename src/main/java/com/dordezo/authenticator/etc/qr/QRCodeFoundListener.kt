/*
 * Receives each QR decode result: the decoded text, or a miss.
 */
package com.dordezo.authenticator.etc.qr

interface QRCodeFoundListener {
    fun onQRCodeFound(text: String)
    fun onQRCodeNotFound()
}
