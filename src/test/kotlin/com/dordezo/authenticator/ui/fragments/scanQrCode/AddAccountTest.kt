/*
 * Covers the ways of adding an account and the account sheet. Accounts are added from a QR image
 * in the gallery, from a camera frame passed straight to QRImageAnalyzer, from codes given to the
 * scan view model, and by hand on the edit screen; the sheet shows a code after the activity is
 * made again and can edit the account. The gallery is the Gallery provider, registered under the
 * MediaStore authority, whose one row points at a PNG written to the cache directory. Results are
 * read back through savedAccounts. waitFor and the destination checks wait for saving and
 * navigation, which finish after background work.
 */
package com.dordezo.authenticator.ui.fragments.scanQrCode

import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.net.Uri
import android.provider.MediaStore
import android.widget.TextView
import androidx.camera.core.ImageProxy
import androidx.recyclerview.widget.RecyclerView
import com.dordezo.authenticator.R
import com.dordezo.authenticator.domain.model.Folder
import com.dordezo.authenticator.domain.model.Service
import com.dordezo.authenticator.etc.qr.QRImageAnalyzer
import com.dordezo.authenticator.testing.AppTest
import com.dordezo.authenticator.testing.saveAccounts
import com.dordezo.authenticator.testing.savedAccounts
import com.dordezo.authenticator.testing.destination
import com.dordezo.authenticator.testing.firstShown
import com.dordezo.authenticator.testing.idle
import com.dordezo.authenticator.testing.launchApp
import com.dordezo.authenticator.testing.row
import com.dordezo.authenticator.testing.shown
import com.dordezo.authenticator.testing.shownIn
import com.dordezo.authenticator.testing.snackbar
import com.dordezo.authenticator.testing.tap
import com.dordezo.authenticator.testing.waitFor
import com.dordezo.authenticator.ui.main.MainActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import java.io.File
import java.lang.reflect.Proxy
import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * Real pixels, so that a QR image written to the gallery decodes as on a device.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AddAccountTest : AppTest() {

    /**
     * Shared by the otpauth URI and the by-hand entry, and compared with the stored secret in the
     * by-hand test.
     */
    private val secret = "GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ"
    /**
     * The label Issuer:alice and the issuer parameter give the account alice and the issuer Issuer
     * that the gallery test expects.
     */
    private val uri = "otpauth://totp/Issuer:alice?secret=$secret&issuer=Issuer"

    /**
     * A getter, so each waitFor poll reads the saved accounts afresh.
     */
    private val services get() = savedAccounts()

    /**
     * A 240 by 240 matrix whose size is the image's size in pixels; matrix[x, y] is true for a
     * dark module.
     */
    private fun qr(text: String): BitMatrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240)

    /**
     * The device's gallery: one image, the QR code of [text], as MediaStore lists it.
     */
    private fun galleryHolding(text: String) {
        val matrix = qr(text)
        val bitmap = Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
        for (x in 0 until matrix.width) for (y in 0 until matrix.height) {
            // Dark modules become opaque black and light ones -1, all bits set, which is opaque
            // white in ARGB_8888.
            bitmap.setPixel(x, y, if (matrix[x, y]) 0xFF000000.toInt() else -1)
        }
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "qr.png")
        // PNG is lossless, so the decoded image has exactly these pixels.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Registering the provider under the MediaStore authority routes the app's gallery queries
        // to Gallery.
        Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
        Gallery.path = file.path
    }

    /**
     * Every query, whatever its URI, filter or sort, returns one row with the file path under DATA
     * and Camera as the bucket name. The writes change nothing.
     */
    class Gallery : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?) =
            MatrixCursor(arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME)).apply { addRow(arrayOf(path, "Camera")) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

        companion object {
            /**
             * Kept in the companion object, so the path set by galleryHolding is seen by whatever
             * Gallery instance Robolectric creates.
             */
            var path = ""
        }
    }

    /**
     * Logged in (the icon server wants the token), on the scan screen that the empty list's
     * button opens.
     */
    private fun scanScreen(): MainActivity = launchApp().get().apply {
        // waitFor returns false when the condition never holds, so assertTrue turns a login that
        // never happens into a failure here.
        assertTrue(waitFor { server.tokens.isNotEmpty() })
        tap(R.id.services_empty_btn_new)
        assertEquals(R.id.scanQrCodeFragment, destination)
    }

    /**
     * The gallery button opens a bottom-sheet dialog whose list lives in the dialog's window, not
     * the activity's views. Its first row is the one image that Gallery lists.
     */
    private fun MainActivity.pickFromGallery() {
        tap(R.id.scan_qr_code_btn_gallery)
        val list = shownIn<RecyclerView>(ShadowDialog.getLatestDialog().window!!.decorView, R.id.dialog_bottom_sheet_list).single()
        tap(list.getChildAt(0))
    }

    /**
     * Reads the code from the latest dialog; single() fails unless that dialog shows exactly one
     * code.
     */
    private fun MainActivity.sheetCode() =
        shownIn<TextView>(ShadowDialog.getLatestDialog().window!!.decorView, R.id.item_list_services_code).single().text.toString()

    @Test
    fun galleryQrCodeAddsTheAccountWithItsIconAndTheSheetShowsItsCode() {
        galleryHolding(uri)
        val activity = scanScreen()
        activity.pickFromGallery()

        assertTrue(waitFor { services.isNotEmpty() })
        val added = services.single()
        assertEquals("alice" to "Issuer", added.account to added.issuer)
        // The icon field holds the path of a file that exists on disk.
        assertTrue(File(added.icon).isFile)
        assertTrue(waitFor { activity.destination == R.id.tokensFragment })
        val rowCode = firstShown<TextView>(R.id.item_list_services_code).text.toString()
        // Codes are shown as two groups of three digits, such as 123 456.
        assertTrue(rowCode.matches(Regex("\\d{3} \\d{3}")))
        // The latest dialog shows the same code as the list row.
        assertEquals(rowCode, activity.sheetCode())
    }

    @Test
    fun codesThatAreNotTotpOrMalformedAddNothingAndSaySo() {
        val activity = scanScreen()
        val fragment = activity.getCurrentFragment() as ScanQrCodeFragment
        for (code in listOf("otpauth://hotp/Issuer:alice?secret=$secret&counter=1", "hello")) {
            // The last code's message is gone first.
            idle(4)
            // processCode is called on the view model directly, leaving out the camera and the
            // gallery.
            fragment.viewModel.processCode(code)
            idle(1)
            // snackbar() lists the messages shown; exactly one, the type information, is expected
            // for each code.
            assertEquals(listOf(activity.getString(R.string.SCAN_QR_CODE_TYPE_INFO)), snackbar())
        }
        assertTrue(services.isEmpty())
    }

    @Test
    fun cameraFrameOfAQrCodeAddsTheAccount() {
        val activity = scanScreen()
        // The camera's stand-in: one YUV frame whose luminance plane is the QR image, each row
        // padded, as many cameras deliver it.
        val matrix = qr(uri)
        // Rows are 16 bytes wider than the image, so a reader must step by the stride, not the
        // width. For the 240-wide image, pixel (x, y) sits at index y * 256 + x.
        val rowStride = matrix.width + 16
        // Index i is column i % rowStride of row i / rowStride. Dark modules are 0, and light
        // pixels and the padding past the width are -1, full luminance.
        val luminance = ByteBuffer.wrap(ByteArray(rowStride * matrix.height) { i ->
            if (i % rowStride < matrix.width && matrix[i % rowStride, i / rowStride]) 0 else -1
        })
        // A dynamic proxy implements PlaneProxy with the buffer and stride built above; any other
        // call, such as the pixel stride, returns 1.
        val plane = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ImageProxy.PlaneProxy::class.java)) { _, method, _ ->
            when (method.name) {
                "getBuffer" -> luminance
                "getRowStride" -> rowStride
                else -> 1
            }
        }
        // The frame answers only format, size and planes, with the luminance as its only plane;
        // every other call returns null.
        val frame = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ImageProxy::class.java)) { _, method, _ ->
            when (method.name) {
                "getFormat" -> ImageFormat.YUV_420_888
                "getWidth" -> matrix.width
                "getHeight" -> matrix.height
                "getPlanes" -> arrayOf(plane as ImageProxy.PlaneProxy)
                else -> null
            }
        } as ImageProxy
        // The analyzer is built on the current scan fragment and handed the frame directly, as
        // CameraX would hand it one.
        QRImageAnalyzer(activity.getCurrentFragment() as ScanQrCodeFragment).analyze(frame)

        assertTrue(waitFor { services.isNotEmpty() })
        assertEquals("alice", services.single().account)
    }

    @Test
    fun byHandNameAndKeyAreNeededAndAtMost50Characters() {
        val activity = scanScreen()
        tap(R.id.scan_qr_code_btn_manually)
        assertEquals(R.id.editServiceFragment, activity.destination)
        val fragment = activity.getCurrentFragment() as com.dordezo.authenticator.ui.fragments.editService.EditServiceFragment
        // Sets the text of the layout's edit field and idles, so the view model sees the change
        // before isActiveSave is read.
        fun type(field: Int, text: String) {
            activity.shown<com.google.android.material.textfield.TextInputLayout>(field).single().editText!!.setText(text)
            idle(1)
        }
        type(R.id.edit_service_name, "bob")
        // A name alone does not enable saving.
        assertFalse(fragment.viewModel.isActiveSave())
        type(R.id.edit_service_key, "K".repeat(51))
        // A 51-character key, one past the limit of 50, keeps saving off.
        assertFalse(fragment.viewModel.isActiveSave())
        type(R.id.edit_service_key, secret)
        // The info field is stored as the account's addInfo.
        type(R.id.edit_service_info, "work")
        tap(R.id.toolbar_save)

        assertTrue(waitFor { services.isNotEmpty() })
        assertEquals(listOf(Triple("bob", secret, "work")), services.map { Triple(it.account, it.secret, it.addInfo) })
        assertTrue(waitFor { activity.destination == R.id.tokensFragment })
    }

    @Test
    fun theSheetShowsItsAccountAgainWhenTheScreenIsMadeAgain() {
        saveAccounts(listOf(Folder(1, 0, "All Items")), listOf(Service(account = "alice", issuer = "Issuer", secret = secret)))
        val app = launchApp()
        // Opens the sheet for the saved account, whose code is then read from the latest dialog
        // after recreate.
        app.get().openTokensFragment(services.single())
        idle(1)
        app.recreate()
        idle(1)
        assertTrue(app.get().sheetCode().matches(Regex("\\d{3} \\d{3}")))
    }

    @Test
    fun editFromTheSheetRenamesAndMovesTheAccountInPlace() {
        // Work is folder 2, so the assertion on folderId 2 shows the move took effect.
        saveAccounts(listOf(Folder(1, 0, "All Items"), Folder(2, 1, "Work")), listOf(Service(account = "alice", issuer = "Issuer", secret = secret)))
        val activity = launchApp().get()
        activity.openTokensFragment(services.single())
        idle(1)
        tap(R.id.dialog_service_btn_edit)
        assertEquals(R.id.editServiceFragment, activity.destination)
        activity.shown<com.google.android.material.textfield.TextInputLayout>(R.id.edit_service_name).single().editText!!.setText("alice@work")

        tap(R.id.edit_service_select_folder)
        assertEquals(R.id.moveFragment, activity.destination)
        tap(row(R.id.item_list_move_label, "Work"))
        tap(R.id.move_save)
        assertEquals(R.id.editServiceFragment, activity.destination)
        tap(R.id.toolbar_save)

        // single() also shows that the edit changed the existing account instead of adding a
        // second one.
        assertTrue(waitFor { services.single().folderId == 2 })
        assertEquals(listOf("alice@work"), services.map { it.account })
    }
}
