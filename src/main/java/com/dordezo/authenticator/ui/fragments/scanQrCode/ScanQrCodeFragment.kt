/*
 * Decodes a QR code and passes its text to VMScanQrCode.processCode. The camera starts only when
 * the permission is held or later granted. startCamera then binds a preview and a frame analyser
 * on the back camera to the view's lifecycle. The analyser reports each decoded frame to
 * onQRCodeFound, where the found flag lets only the first code through. A picked gallery image
 * reaches onPath, which decodes it with ZXing directly and does not check that flag. Failures in
 * either path show the error view, while the gallery button and the manual form stay usable.
 */
package com.dordezo.authenticator.ui.fragments.scanQrCode

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.core.CameraSelector
import androidx.core.content.ContextCompat
import com.dordezo.authenticator.R
import com.dordezo.authenticator.databinding.FragmentScanQrCodeBinding
import com.dordezo.authenticator.etc.PermissionsHelper
import com.dordezo.authenticator.etc.qr.QRCodeFoundListener
import com.dordezo.authenticator.etc.qr.QRImageAnalyzer
import com.dordezo.authenticator.ui.components.base.fragment.BaseFragmentNavigator
import com.dordezo.authenticator.ui.dialogs.DialogGallery
import com.dordezo.authenticator.ui.dialogs.DialogType
import com.dordezo.authenticator.ui.dialogs.data.BottomSheetDialogCallback
import com.dordezo.authenticator.utils.extensions.observeEvent
import com.dordezo.authenticator.utils.extensions.visibleOrGone
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.multi.qrcode.QRCodeMultiReader
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Adds an account from a QR code: the camera's frames go through QRImageAnalyzer, a gallery image
 * is decoded the same way, and "manually" opens the empty account form.
 */
class ScanQrCodeFragment : BaseFragmentNavigator<FragmentScanQrCodeBinding, VMScanQrCode>(),
    QRCodeFoundListener, BottomSheetDialogCallback {

    override val viewModel: VMScanQrCode by viewModel()

    override fun getLayoutResId() = R.layout.fragment_scan_qr_code

    /**
     * Set once a code is handed on, so the frames that follow it are not processed again.
     */
    private var found = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarWrapper {
            hideAll()
            showBack()
            setDescription(R.string.CREATE_SERVICE)
        }
        showToolbar(true)
        // The launcher's callback starts the camera only when every requested permission came back
        // granted.
        val permissionsHelper = PermissionsHelper(
            requireContext(),
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { granted ->
                if (granted.values.all { it }) startCamera()
            }
        )
        // The camera starts here only if checkPermissions reports the camera permission as held;
        // otherwise only the launcher's callback above can start it.
        if (permissionsHelper.checkPermissions(permissionsHelper.PERMISSIONS_CAMERA)) startCamera()

        binding.scanQrCodeBtnGallery.setOnClickListener {
            // The tag lookup keeps repeated taps from opening a second gallery dialog over the
            // first.
            if (childFragmentManager.findFragmentByTag(DialogType.GALLERY.tag) == null) {
                DialogGallery(this).show(childFragmentManager, DialogType.GALLERY.tag)
            }
        }
        binding.scanQrCodeBtnManually.setOnClickListener {
            viewModel.navigator?.openEditServiceFragment(null)
        }
    }

    override fun subscribeToLivesData() {
        super.subscribeToLivesData()
        viewModel.isLoading.observeEvent(viewLifecycleOwner) {
            binding.scanQrCodePb.visibleOrGone(it)
        }
    }

    private fun startCamera() {
        val context = requireContext()
        // Without a camera implementation (or camera) there is no provider: the gallery and the
        // form stay.
        val providerFuture = try {
            ProcessCameraProvider.getInstance(context)
        } catch (e: IllegalStateException) {
            binding.scanQrCodeError.visibleOrGone(true)
            return
        }
        // The listener runs on the main thread once the provider future has completed, so get()
        // below returns without waiting.
        providerFuture.addListener({
            val preview = Preview.Builder().build().also {
                it.setSurfaceProvider(binding.scanQrCodePw.surfaceProvider)
            }
            // KEEP_ONLY_LATEST drops frames that arrive while the analyser is still busy, and the
            // analyser itself runs on the main thread.
            val analysis = ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()
                .also { it.setAnalyzer(ContextCompat.getMainExecutor(context), QRImageAnalyzer(this)) }
            try {
                providerFuture.get().run {
                    // Clearing earlier bindings first keeps a second startCamera call, such as one
                    // from the permission callback, from binding the use cases twice.
                    unbindAll()
                    // Binding to viewLifecycleOwner closes the camera when the fragment's view is
                    // destroyed, not when the fragment itself is destroyed.
                    bindToLifecycle(viewLifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis)
                }
            } catch (e: Exception) {
                // A failed bind, for example on a device without a back camera, shows the error
                // view instead of a preview.
                binding.scanQrCodeError.visibleOrGone(true)
            }
        }, ContextCompat.getMainExecutor(context))
    }

    override fun onQRCodeFound(text: String) {
        // Nothing here resets the flag, so after the first code this fragment instance ignores
        // every later camera frame.
        if (found) return
        found = true
        // Clears an error left by an earlier failed camera start or gallery decode.
        binding.scanQrCodeError.visibleOrGone(false)
        viewModel.processCode(text)
    }

    /**
     * Frames without a code change nothing, so scanning simply continues.
     */
    override fun onQRCodeNotFound() {}

    /**
     * A gallery image is decoded for its QR code as the camera's frames are.
     */
    override fun onPath(path: String) {
        // decodeFile yields null for a missing or non-image file, and onQRCodeNotFound does
        // nothing, so such a pick is dropped without any message.
        val bitmap = BitmapFactory.decodeFile(path) ?: return onQRCodeNotFound()
        // One ARGB int per pixel: a 1000 x 1000 image needs 1,000,000 ints, about 4 MB.
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        try {
            // decode throws when the image holds no readable QR code; only the first result's text
            // is used.
            viewModel.processCode(QRCodeMultiReader().decode(BinaryBitmap(HybridBinarizer(source))).text)
        } catch (e: Exception) {
            binding.scanQrCodeError.visibleOrGone(true)
        }
    }
}
