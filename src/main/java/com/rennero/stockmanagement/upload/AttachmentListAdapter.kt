/*
 * Shows a list of attachment Uris as rows, showing an image preview when the file has an image
 * extension and a bitmap loads, and otherwise the file name with a document icon. Each row shows
 * its 1-based position against the total and sends delete and edit taps to the delegate with that
 * row's Uri and position. The adapter reads attachmentList at bind and click time, so the list and
 * grnNo it was given decide what it shows.
 */
package com.rennero.stockmanagement.upload

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.util.FileUtil
import com.rennero.stockmanagement.util.showVisibility
import com.jakewharton.rxbinding.view.RxView

class AttachmentListAdapter(private val activity: Activity, private val context: Context, private val grnNo: String, private val attachmentList: ArrayList<Uri>, private val delegate: AttachmentListViewHolder.Delegate) : RecyclerView.Adapter<AttachmentListViewHolder>() {

    /**
     * Matched exactly against the second element of FileUtil.splitFileName, so an extension must
     * include the leading dot and match case to count as an image.
     */
    private val imageFormat = listOf(".jpg", ".png", ".jpeg")

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): AttachmentListViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.attachment_doc_list, viewGroup, false)
        return AttachmentListViewHolder(view)
    }

    override fun onBindViewHolder(holder: AttachmentListViewHolder, position: Int) {
        // A Uri with no resolvable name becomes an empty string, which then takes the
        // document-icon path.
        val fileName = FileUtil.getFileName(context, attachmentList[position]) ?: ""
        val ss = FileUtil.splitFileName(fileName)
        var bitmap: Bitmap? = null

        if (ss[1] in imageFormat) {
            // The image is looked up by grnNo and file name, not by the Uri itself, so a row can
            // fall back to the icon even for an image extension.
            bitmap = FileUtil.loadImg(grnNo, fileName)
            if (bitmap != null) {
                holder.uploadedImg.setImageBitmap(bitmap)
            } else {
                showFileNameWithDocIcon(holder, fileName)
            }
        } else {
            showFileNameWithDocIcon(holder, fileName)
        }

        // The name label is visible only when no bitmap was set, whether the file is not an image
        // or the image failed to load.
        showVisibility(holder.fileName, bitmap == null)

        // Shows a 1-based count, for example position 0 in a list of 3 gives "1/3".
        holder.pageCountVsTotal.text = "${position + 1}/${attachmentList.size}"

        registerClickEvents(holder, position)
    }

    private fun showFileNameWithDocIcon(holder: AttachmentListViewHolder, fileName: String) {
        holder.fileName.text = fileName
        holder.uploadedImg.setImageDrawable(holder.resources.getDrawable(R.drawable.ic_doc_icon))
    }

    /**
     * The position is captured at bind time, and the Uri is read from the list only when the click
     * arrives.
     */
    private fun registerClickEvents(holder: AttachmentListViewHolder, position: Int) {
        RxView
                .clicks(holder.deleteAttachment)
                .map { Unit }
                .subscribe({
                    delegate.deleteAttachment(attachmentList[position], position)
                })

        RxView
                .clicks(holder.editAttachment)
                .map { Unit }
                .subscribe({
                    delegate.editAttachment(attachmentList[position], position)
                })
    }

    override fun getItemCount(): Int {
        return attachmentList.size
    }

}
