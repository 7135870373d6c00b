package com.dordezo.authenticator.etc.qr

import android.graphics.ImageFormat
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.zxing.BinaryBitmap
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.multi.qrcode.QRCodeMultiReader

/**
 * A null listener makes every frame a no-op apart from closing it.
 */
class QRImageAnalyzer(private val listener: QRCodeFoundListener?) : ImageAnalysis.Analyzer {

    /**
     * The image is closed on every path, including unsupported formats and a null listener, so the
     * camera can deliver the next frame.
     */
    override fun analyze(image: ImageProxy) {
        listener?.let { listener ->
            if (image.format == ImageFormat.YUV_420_888 || image.format == ImageFormat.YUV_422_888 || image.format == ImageFormat.YUV_444_888) {
                // The first plane holds the luminance data
                val byteBuffer = image.planes[0].buffer

                // The whole buffer capacity is copied, so any row padding in the plane is
                // included; rows are read a row stride apart and cropped to the width.
                val imageData = ByteArray(byteBuffer.capacity())
                byteBuffer[imageData]
                val source = PlanarYUVLuminanceSource(
                    imageData,
                    image.planes[0].rowStride, image.height,
                    0, 0, image.width, image.height, false
                )
                val reader = QRCodeMultiReader()

                try {
                    val binaryBitmap = BinaryBitmap(HybridBinarizer(source))
                    // Any decode failure, not only a missing code, is reported as not found.
                    val result = reader.decode(binaryBitmap)
                    listener.onQRCodeFound(result.text)
                } catch (e: Exception) {
                    listener.onQRCodeNotFound()
                }
            }
        }

        image.close()
    }
}
