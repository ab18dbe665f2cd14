/*
 * Handles the end-audit click: ending is refused with a short toast while any session items are
 * still listed, otherwise a yes/no completion alert is shown carrying a delete action built from
 * the same fragment and session pair.
 */
package com.rennero.stockmanagement.scanning.onlyScanningHome

import android.app.Activity
import android.widget.Toast
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.model.AlertOptions
import com.rennero.stockmanagement.util.Utils

internal class OnlyScanningHomeFragmentEndAuditClickAction(private val fragment: OnlyScanningHomeFragment,
                                                           private val data: Pair<String, Int>) : Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        // A non-empty list means counted items still await confirmation.
        if (fragment.displaySessionDataList.isNotEmpty()) {
            Utils.showToast("Kindly confirm the count of stock taken items before ending the audit.", Toast.LENGTH_SHORT, fragment.requireContext())
        } else {
            Utils.showAlert(AlertOptions(fragment.requireActivity() as Activity,
                    fragment.getString(R.string.audit_complete),
                    fragment.getString(R.string.key_yes),
                    fragment.getString(R.string.key_no), OnlyScanningHomeFragmentDeleteAuditSessionAction(fragment, data)))
        }
    }
}
