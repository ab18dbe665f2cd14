/*
 * Shows the audit item list dialog for a list of item details, through the hosting fragment's
 * activity fragment manager under a fixed tag.
 */
package com.rennero.stockmanagement.scanning.globalscanning

import com.rennero.stockmanagement.freeflow.AuditItemListDialog
import com.rennero.stockmanagement.model.ItemDetail
import com.rennero.stockmanagement.util.Constants

/**
 * Shows the audit item selection dialog for the given items.
 */
internal class GlobalScanningFragmentAuditItemSelectionShower internal constructor(private val fragment: GlobalScanningFragment) :
    Function1<List<ItemDetail>, Unit> {
    /**
     * requireActivity throws if the fragment is not attached to an activity when this runs.
     */
    override fun invoke(it: List<ItemDetail>) {
        AuditItemListDialog.newInstance(it).show(
            fragment.requireActivity().supportFragmentManager,
            Constants.AUDIT_ITEM_SELECTION_DIALOG
        )
    }
}
