/*
 * Fills each attachment_list row with the icon and label of one UploadType from the shared list.
 * When a row is tapped, the adapter calls the delegate with that row's label string. The dialog
 * then matches that string against its resource strings to choose camera or picker.
 */
package com.rennero.stockmanagement.upload

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.model.UploadType
import com.jakewharton.rxbinding.view.RxView

class AttachmentUploadTypeAdapter(private val context: Context,
    private val uploadTypeList: ArrayList<UploadType>,
    private val delegate: AttachmentUploadViewHolder.Delegate
) : RecyclerView.Adapter<AttachmentUploadViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): AttachmentUploadViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(
                R.layout.attachment_list, viewGroup, false)
        return AttachmentUploadViewHolder(view)
    }

    override fun onBindViewHolder(attachmentUploadViewHolder: AttachmentUploadViewHolder, i: Int) {
        attachmentUploadViewHolder.uploadIcon.setImageResource(uploadTypeList.get(i).uploadIcon)
        attachmentUploadViewHolder.uploadType.text = uploadTypeList.get(i).uploadType

        // map turns each click event into Unit, and every click passes the label at position i to
        // the delegate.
        RxView.clicks(attachmentUploadViewHolder.view).map { } .subscribe {
            delegate.uploadImgOrPDF(uploadTypeList.get(i).uploadType)
        }
    }

    override fun getItemCount(): Int {
        return uploadTypeList.size
    }

}
