/*
 * Holds the views of one attachment row, looked up once when the holder is built so each bind only
 * reuses these references. Delegate is how row actions reach the screen.
 */
package com.rennero.stockmanagement.upload

import android.content.res.Resources
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.R

class AttachmentListViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Each callback receives the attachment's Uri and its adapter position.
     */
    interface Delegate {
        fun deleteAttachment(uri: Uri, position: Int)
        fun editAttachment(uri: Uri, position: Int)
    }

    var uploadedImg = view.findViewById(R.id.uploadedImg) as ImageView
    var fileName = view.findViewById(R.id.fileName) as TextView
    var deleteAttachment = view.findViewById(R.id.deleteAttachment) as ImageView
    var editAttachment = view.findViewById(R.id.editAttachment) as ImageView
    var pageCountVsTotal = view.findViewById(R.id.pageCount) as TextView
    /**
     * Kept so the adapter can load the document icon drawable for this row.
     */
    var resources: Resources = view.resources
}
