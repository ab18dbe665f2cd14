/*
 * Holds the icon and label views of one upload option row and declares the callback that the
 * adapter invokes with the tapped label.
 */
package com.rennero.stockmanagement.upload

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.R

class AttachmentUploadViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
    var uploadIcon: ImageView = view.findViewById(R.id.uploadTypeImg)
    var uploadType: TextView = view.findViewById(R.id.uploadType)

    interface Delegate {
        fun uploadImgOrPDF(uploadType: String)
    }

}
