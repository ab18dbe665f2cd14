/*
 * Fragment predicate that is true only when the fragment is an AttachmentViewFragment.
 */
package com.rennero.stockmanagement.grn

import androidx.fragment.app.Fragment

import com.rennero.stockmanagement.upload.AttachmentViewFragment

object GrnMainIsAttachmentFragment : (Fragment) -> Boolean {
    override fun invoke(fragment: Fragment) = fragment is AttachmentViewFragment
}
