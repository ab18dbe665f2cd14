/*
 * Opens an audit item dialog listing the given item details, as a function value the fragment can
 * call.
 */
package com.rennero.stockmanagement.scanning.globalscanning

import com.rennero.stockmanagement.freeflow.AuditItemListDialog
import com.rennero.stockmanagement.model.ItemDetail
import com.rennero.stockmanagement.util.Constants

internal class AuditItemSelectionShower(private val owner: GlobalCameraFragment)
        : (List<ItemDetail>) -> Unit {
    override fun invoke(itemDetails: List<ItemDetail>) {
        val auditItemDialog = AuditItemListDialog.newInstance(itemDetails)
        // requireActivity throws when the fragment is detached, and the dialog goes on the
        // activity's fragment manager.
        auditItemDialog.show(owner.requireActivity().supportFragmentManager,
                Constants.AUDIT_ITEM_SELECTION_DIALOG)
    }
}
