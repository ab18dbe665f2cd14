/*
 * Shows a full-width dialog offering two attachment sources, camera and file picker, in a
 * horizontal list. A tap comes back through the adapter's delegate into uploadImgOrPDF, which
 * starts the camera (asking for the camera permission first when needed) or a content picker.
 * onActivityResult checks the format of picked files, stores the file under grnNo and passes a Uri
 * plus isAddNew to the target fragment's Delegate. grnNo and isAddNew are set through newInstance
 * before showing, and the dialog dismisses itself after any activity result.
 */
package com.rennero.stockmanagement.upload

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.databinding.AttachmentUploadDialogBinding
import com.rennero.stockmanagement.model.AlertOptions
import com.rennero.stockmanagement.model.UploadType
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.FileUtil
import com.rennero.stockmanagement.util.Utils
import dagger.hilt.android.AndroidEntryPoint
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import javax.inject.Inject

@AndroidEntryPoint
class AttachmentUploadDialog : Hilt_AttachmentUploadDialog<AttachmentUploadViewModel>(),
    AttachmentUploadViewHolder.Delegate {

    private lateinit var binding: AttachmentUploadDialogBinding
    /**
     * Set only by newInstance; it is passed as the first argument to FileUtil.copyDocuments, save
     * and createFile, so reading it before newInstance throws
     * UninitializedPropertyAccessException.
     */
    lateinit var grnNo: String
    var isAddNew: Boolean = false
    private var uploadTypeList = ArrayList<UploadType>()
   /**
    * Matched by exact string equality against the extension that FileUtil.splitFileName returns,
    * so entries must have the same form, leading dot and case, as that result.
    */
   private val supportedFormatList =  listOf(".pdf", ".txt", ".docx", ".xls", ".xlsx", ".jpg", ".png", ".jpeg", ".gif")
    /**
     * The two request codes tell the results apart in onActivityResult; results with the camera
     * code also skip the format check.
     */
    private var uploadDocsCode = 6723
    private var cameraImgUploadCode = 4332
    /**
     * onRequestPermissionsResult handles only this code and passes every other code to the
     * superclass.
     */
    private val RC_HANDLE_CAMERA_PERM = 2

    @Inject
    override lateinit var viewModel: AttachmentUploadViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = AttachmentUploadDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bind()
        // Skipped when the fragment has no dialog window.
        dialog?.getWindow()?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        // The adapter keeps this same list, so it is filled before the adapter is built and holds
        // both options at the first bind.
        addUploadTypeList()
        updateUploadTypeList()
        super.onViewCreated(view, savedInstanceState)
    }

    private fun updateUploadTypeList() {
        binding.uploadList.setHasFixedSize(true)
        val gridLayoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.uploadList.setLayoutManager(gridLayoutManager)
        val attachmentUploadTypeAdapter =
            AttachmentUploadTypeAdapter(requireContext(), uploadTypeList, this)
        binding.uploadList.adapter = attachmentUploadTypeAdapter
    }

    private fun addUploadTypeList() {
        // The label strings also act as dispatch keys: uploadImgOrPDF compares the label passed
        // back with getString of these same resources.
        uploadTypeList.add(UploadType(R.drawable.ic_menu_camera, getString(R.string.camera)))
        uploadTypeList.add(
            UploadType(
                R.drawable.ic_cloud_upload_black_48px,
                getString(R.string.upload)
            )
        )
    }

    companion object {
        /**
         * Dialog fragments are created through this factory so that grnNo and isAddNew are set
         * before the view exists.
         */
        fun newInstance(grnNo: String, isAddNew: Boolean): AttachmentUploadDialog {
            val fragment = AttachmentUploadDialog()
            fragment.grnNo = grnNo
            fragment.isAddNew = isAddNew
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // If the target fragment does not implement Delegate, the ClassCastException is logged
            // and delegate stays null, so files are still stored but the delegate?. calls send no
            // callback.
            delegate = targetFragment as Delegate
        } catch (e: ClassCastException) {
            Utils.logMessage(
                Constants.FRAGMENT_NOT_ATTACHED,
                e.toString(),
                Constants.ERROR_MODE
            )
        }
    }

    interface Delegate {
        fun addAttachmentOrDeleteEditedAttachment(uri: Uri, isAddNew: Boolean)
    }

    var delegate: Delegate? = null

    override fun bind() {

    }

    /**
     * Any label other than the camera or upload string does nothing.
     */
    override fun uploadImgOrPDF(uploadType: String) {
        if (uploadType == getString(R.string.camera)) {
            val permissions = arrayOf(Manifest.permission.CAMERA)
            if (ActivityCompat.checkSelfPermission(
                    requireActivity(),
                    permissions[0]
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), cameraImgUploadCode)
            } else {
                // If the user grants the permission, onRequestPermissionsResult starts the
                // capture.
                requestPermissions(permissions, RC_HANDLE_CAMERA_PERM)
            }
        } else if (uploadType == getString(R.string.upload)) {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            // Any MIME type can be picked; unsupported formats are rejected afterwards by
            // checkSupportedFormat.
            intent.type = "*/*"
            startActivityForResult(intent, uploadDocsCode)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode != RC_HANDLE_CAMERA_PERM) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            return
        } else {
            // A denied request or an empty result array does nothing, and the dialog stays open.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), cameraImgUploadCode)
            }
        }
    }

    private fun checkSupportedFormat(returnIntent: Intent?): Boolean {
        if (returnIntent == null)
            return false
        // Requires the result intent to carry a data Uri; a null intent returns false before this
        // line.
        val file = FileUtil.from(requireContext(), returnIntent.data!!)
        // A null file becomes an empty name, whose extension is then checked against the list.
        val fileName: String = file?.name ?: ""
        val extension = FileUtil.splitFileName(fileName)[1]
        return supportedFormatList.contains(extension)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Cancelled or failed results skip all processing but still reach the dismiss below.
        if (resultCode == Activity.RESULT_OK) {
            // Camera results skip the check because this code names their stored copy with a
            // ".jpg" suffix itself.
            if(requestCode != cameraImgUploadCode && !checkSupportedFormat(data)){
                Utils.showAlert(AlertOptions(requireActivity(),getString(R.string.not_supported_file_format)))
            }else {
                if (requestCode == cameraImgUploadCode) {
                    uploadImageCaptureThroughImage(data)
                } else if (requestCode == uploadDocsCode) {
                    uploadSelectedDocs(data)
                }
            }
        }
        // Runs for every result, including cancellations and the unsupported-format alert.
        dialog?.dismiss()
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Copies the picked file under grnNo with its own name after Utils.isValidFileSize accepts its
     * length, then hands the delegate the picker's content Uri rather than the copied file.
     * Oversized files get an alert and no callback; an IOException shows a retry toast.
     */
    private fun uploadSelectedDocs(data: Intent?) {
        try {
            val file = FileUtil.from(requireContext(), data?.data!!)
            val path = file.path
            val fileTest = file.exists()
            Utils.logMessage("file", "File...:::: uti - $path file -$file : $fileTest", Constants.DEBUG_MODE)
            if (Utils.isValidFileSize(file.length()))
                FileUtil.copyDocuments(grnNo, file.name, file)
            else {
                Utils.showAlert(AlertOptions(requireActivity(),getString(R.string.file_size_exceeded)))
                return
            }
            delegate?.addAttachmentOrDeleteEditedAttachment(data.data!!, isAddNew)
        } catch (e: IOException) {
            Toast.makeText(requireContext(), getString(R.string.try_again), Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        }
    }

    private fun uploadImageCaptureThroughImage(data: Intent?) {
        try {
            // onCaptureImageResult returns a non-null Bitmap or throws, so the let block runs
            // whenever that call returns.
            val photo: Bitmap? = onCaptureImageResult(data!!)
            photo?.let {
                // The current time in milliseconds names the image; for example, 1700000000000
                // gives "1700000000000.jpg" for save, while createFile receives the bare
                // "1700000000000" and its result supplies the Uri.
                val imageName: Long = System.currentTimeMillis()
                FileUtil.save(photo, grnNo, "$imageName.jpg")
                val imageFile = FileUtil.createFile(grnNo, "$imageName")
                delegate?.addAttachmentOrDeleteEditedAttachment(Uri.fromFile(imageFile), isAddNew)
            }
        } catch (e: IOException) {
            Toast.makeText(requireContext(), getString(R.string.try_again),
                Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        }
    }


    // Also writes a JPEG copy of the captured thumbnail to external storage.
    private fun onCaptureImageResult(data: Intent): Bitmap {
        // Camera apps return a small thumbnail Bitmap under the "data" extra when
        // ACTION_IMAGE_CAPTURE is started without EXTRA_OUTPUT; JPEG quality 90 is used for the
        // copy.
        val thumbnail = data.extras!!.get("data") as Bitmap
        val bytes = ByteArrayOutputStream()
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes)
        val destination = File(Environment.getExternalStorageDirectory(),
            System.currentTimeMillis().toString() + ".jpg")
        var fo: FileOutputStream
        try {
            // Write errors are only printed, and the thumbnail is returned anyway, so the upload
            // continues whether or not this copy was written.
            destination.createNewFile()
            fo = FileOutputStream(destination)
            fo.use { it.write(bytes.toByteArray()) }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return thumbnail
    }
}
