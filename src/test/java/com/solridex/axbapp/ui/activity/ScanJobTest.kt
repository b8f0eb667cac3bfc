/*
 * Runs the scan job end to end. A bridge call on the page starts ScanActivity, and a QR picture is
 * written to the cache, picked from the gallery and decoded. The decoded text is then delivered
 * back to the page as JavaScript. The ShadowMediaBitmap config makes MediaStore's getBitmap decode
 * the picked file, so the scan screen sees the real QR pixels.
 */
package com.solridex.axbapp.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.solridex.axbapp.AppTest
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@Config(shadows = [ShadowMediaBitmap::class])
class ScanJobTest : AppTest() {
    /** The page asks for a scan; a QR code picked from the gallery is decoded and its text handed back to the page. */
    @Test
    fun galleryPictureDecodesBackToPage() {
        val browser = openBrowser("${backend.url}/h5/cardService")
        browser.js.scanCode()
        val scanIntent = shadowApp.nextStartedActivity
        // The camera permission is granted before the scan screen's setup runs.
        shadowApp.grantPermissions(Manifest.permission.CAMERA)
        val scan = Robolectric.buildActivity(ScanActivity::class.java, scanIntent).setup().get()

        // BitMatrix is indexed as [x, y], so each true module becomes a black pixel at the same
        // coordinates.
        val matrix = QRCodeWriter().encode("AXB-STOP-S01", BarcodeFormat.QR_CODE, 200, 200)
        val bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
        for (x in 0 until 200) for (y in 0 until 200) bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "qr.png")
        // PNG is lossless and ignores the quality 100, so the decoded pixels match the matrix
        // exactly.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        scan.mViewBinding.imgBtn.performClick()
        val pick = shadowOf(scan).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // Feeds the file Uri back as the pick result; the scan screen must then finish with the
        // decoded text.
        shadowOf(scan).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        assertEquals(true, scan.isFinishing)

        // Hands the scan screen's result intent to the browser as the answer to the original scan
        // intent, which closes the round trip.
        shadowOf(browser).receiveResult(scanIntent, Activity.RESULT_OK, shadowOf(scan).resultIntent)
        assertEquals("javascript:setScanResult(\"AXB-STOP-S01\")", shadowOf(browser.web).lastEvaluatedJavascript)
    }
}
