/*
 * Fragment factory: each invoke returns AttachmentViewFragment.newInstance for the GRN id captured
 * at construction.
 */
package com.rennero.stockmanagement.grn

import androidx.fragment.app.Fragment

import com.rennero.stockmanagement.upload.AttachmentViewFragment

class GrnMainAttachmentFactory(private val grnId: String) : () -> Fragment {
    override fun invoke() = AttachmentViewFragment.newInstance(grnId)
}
