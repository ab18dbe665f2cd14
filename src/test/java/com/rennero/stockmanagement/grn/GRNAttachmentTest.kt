package com.rennero.stockmanagement.grn

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.AppTestEnvironment
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.expiry.ExpiryFragment
import com.rennero.stockmanagement.ose.header.OSEHeaderLayoutFragment
import com.rennero.stockmanagement.ose.scanneditems.OSECartFragment
import com.rennero.stockmanagement.ose.success.OSESuccessFragment
import com.rennero.stockmanagement.upload.AttachmentUploadDialog
import com.rennero.stockmanagement.upload.AttachmentViewFragment
import com.rennero.stockmanagement.util.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** GRN attachments, behind the GRN licence gate, in a store that asks for a document with each GRN. */
@RunWith(RobolectricTestRunner::class)
class GRNAttachmentTest {

    @get:Rule
    val env = AppTestEnvironment(InwardStore.seed("""{"scheduler": {"grn/configurations": {"local_configurations": [
        {"config_tag": "INWARDING_ATTACHMENT_UPLOAD", "config_value": 1}, {"config_tag": "INWARDING_ATTACHMENT_UPLOAD_MANDATORY", "config_value": 1}]}}}"""))

    /**
     * The cart's Done is held until a document is attached; the picker's bitmap is refused as a format, its PDF
     * is copied under the GRN's documents and listed; Done uploads it and sends the GRN with the returned reference.
     */
    @Test
    fun attachDocumentAndSubmit() {
        val grn = GRNHeader(env).open()
        grn.proceed("INV-41")
        val host = grn.host
        val scanning = grn.startScanning()
        InwardStore.scan(scanning.binding.barCode, "8901001")
        env.idleUntil { scanning.lastScannedBatchDetails.itemCode == 1001L }
        scanning.binding.endScanButton.performClick()
        env.idleUntil { host.supportFragmentManager.findFragmentById(R.id.content_main) is ExpiryFragment }

        host.startCartFragment(grn.home.headerId)
        val cart = host.supportFragmentManager.findFragmentById(R.id.content_main) as OSECartFragment
        env.idleUntil { cart.binding.doneButton.isShown }
        cart.binding.doneButton.performClick()
        env.idleUntil { alert() == host.getString(R.string.mandatory_inwarding_attachment_upload) }
        assertTrue(env.server.received("grn/inwardgoods").isEmpty())

        val header = cart.childFragmentManager.fragments.filterIsInstance<OSEHeaderLayoutFragment>().single()
        attach(host, header, "scan.bmp")
        assertEquals(host.getString(R.string.not_supported_file_format), alert())
        attach(host, header, "invoice.pdf")
        assertEquals(listOf("invoice.pdf"), Utils.getInwardDocFile(grn.home.headerId).listFiles()!!.map { it.name })
        header.requireView().findViewById<View>(R.id.uploadOrEditImgTxt).performClick()
        env.idleUntil { host.supportFragmentManager.findFragmentById(R.id.content_main) is AttachmentViewFragment }
        val attachments = host.supportFragmentManager.findFragmentById(R.id.content_main) as AttachmentViewFragment
        assertEquals(1, attachments.binding.attachmentList.adapter!!.itemCount)

        attachments.binding.doneScanButton.performClick()
        env.idleUntil { host.supportFragmentManager.findFragmentById(R.id.content_main) is OSECartFragment }
        val ready = host.supportFragmentManager.findFragmentById(R.id.content_main) as OSECartFragment
        env.idleUntil { ready.binding.doneButton.isShown }
        ready.binding.doneButton.performClick()
        env.idleUntil { host.supportFragmentManager.findFragmentById(R.id.content_main) is OSESuccessFragment }
        assertTrue(env.server.received("upload").single().asString.contains("filename=\"invoice.pdf\""))
        assertEquals(1L, env.server.received("grn/inwardgoods").single().asJsonArray.single().asJsonObject["document_reference_number"].asLong)
    }

    /**
     * The camera permission the GRN home asks for on opening is refused; later, Camera in the cart's upload dialog
     * asks again, and once the user grants it the camera capture starts.
     */
    @Test
    fun cameraCaptureStartsOnceCameraPermissionIsGranted() {
        val grn = GRNHeader(env).open()
        grn.proceed("INV-41")
        val host = grn.host
        answerPermission(host, granted = false)
        host.startCartFragment(grn.home.headerId)
        val cart = host.supportFragmentManager.findFragmentById(R.id.content_main) as OSECartFragment
        env.idleUntil { cart.childFragmentManager.fragments.any { it is OSEHeaderLayoutFragment && it.view != null } }
        chooseUploadType(cart.childFragmentManager.fragments.filterIsInstance<OSEHeaderLayoutFragment>().single(), 0)
        env.idleUntil { shadowOf(host).peekNextStartedActivityForResult() != null }
        answerPermission(host, granted = true)
        env.idleUntil { shadowOf(host).peekNextStartedActivityForResult()?.intent?.action == MediaStore.ACTION_IMAGE_CAPTURE }
    }

    /**
     * The attachment viewer, rebuilt from its saved state through its no-argument constructor as the system rebuilds it,
     * lists its GRN's document again. (A recreated host lands on its landing screen, which replaces the viewer.)
     */
    @Test
    fun attachmentViewerRebuiltFromItsSavedStateListsItsDocument() {
        val grn = GRNHeader(env).open()
        grn.proceed("INV-41")
        val host = grn.host
        host.startCartFragment(grn.home.headerId)
        val cart = host.supportFragmentManager.findFragmentById(R.id.content_main) as OSECartFragment
        env.idleUntil { cart.childFragmentManager.fragments.any { it is OSEHeaderLayoutFragment && it.view != null } }
        val header = cart.childFragmentManager.fragments.filterIsInstance<OSEHeaderLayoutFragment>().single()
        attach(host, header, "invoice.pdf")
        header.requireView().findViewById<View>(R.id.uploadOrEditImgTxt).performClick()
        env.idleUntil { host.supportFragmentManager.findFragmentById(R.id.content_main) is AttachmentViewFragment }

        val manager = host.supportFragmentManager
        val viewer = AttachmentViewFragment().apply { setInitialSavedState(manager.saveFragmentInstanceState(manager.findFragmentById(R.id.content_main)!!)) }
        manager.beginTransaction().replace(R.id.content_main, viewer).commit()
        env.idleUntil { viewer.view != null }
        assertEquals(1, viewer.binding.attachmentList.adapter!!.itemCount)
    }

    /** The user answers the system's camera permission screen the app started, delivered to the activity as Android does. */
    private fun answerPermission(host: GRNMainActivity, granted: Boolean) {
        val request = shadowOf(host).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        val screen = shadowOf(host).nextStartedActivityForResult
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS to request.requestCode, screen.intent.action to screen.requestCode)
        if (granted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions)
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        shadowOf(host).receiveResult(screen.intent, Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(result)))
    }

    /** Opens the upload dialog from the cart's header and taps the upload type at [position] (0 Camera, 1 Upload). */
    private fun chooseUploadType(header: OSEHeaderLayoutFragment, position: Int) {
        header.requireView().findViewById<View>(R.id.uploadOrEditImgTxt).performClick()
        env.idleUntil { header.parentFragmentManager.findFragmentByTag("Attachment_List_Popup") != null }
        val dialog = header.parentFragmentManager.findFragmentByTag("Attachment_List_Popup") as AttachmentUploadDialog
        val types = dialog.requireView().findViewById<RecyclerView>(R.id.uploadList)
        types.scrollToPosition(position)
        types.measure(0, 0)
        types.layout(0, 0, 1080, 400)
        types.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** Opens the upload dialog from the cart's header and hands back a file named [name] as the document picker's result. */
    private fun attach(host: GRNMainActivity, header: OSEHeaderLayoutFragment, name: String) {
        chooseUploadType(header, 1)
        env.idleUntil { shadowOf(host).peekNextStartedActivityForResult()?.intent?.action == Intent.ACTION_GET_CONTENT }
        val picker = shadowOf(host).nextStartedActivityForResult
        val file = File(host.cacheDir, name).apply { writeText("document $name") }
        shadowOf(host).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        env.idleUntil { header.parentFragmentManager.findFragmentByTag("Attachment_List_Popup") == null }
    }

    private fun alert(): String? = (ShadowDialog.getLatestDialog() as? AlertDialog)?.let { shadowOf(it).message?.toString() }
}
