/*
 * Acts on a can-proceed result: on true it stores the chosen audit type as the current session,
 * closes the dialog if there is one and opens the global scanning screen; on false it only shows a
 * toast asking for pending counts to be confirmed.
 */
package com.rennero.stockmanagement.scanning.onlyScanningHome

import android.app.Dialog
import android.os.Bundle
import android.widget.Toast
import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.instockmain.InstockMainActivity
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils

internal class OnlyScanningHomeFragmentProceedToScanningAction(private val selectedAuditType: String,
                                                               private val dialog: Dialog?,
                                                               private val fragment: OnlyScanningHomeFragment) : Function1<Boolean, Unit> {
    override fun invoke(canProceed: Boolean) {
        if (canProceed) {
            // ALLOW_TO_SCAN_ITEMS is stored as NO_AUDIT_SESSION_PENDING, so scanning starts with
            // no pending audit session; any other type is stored as is.
            AppState.setCurrentAuditSession(if (selectedAuditType == Constants.ALLOW_TO_SCAN_ITEMS) {
                Constants.NO_AUDIT_SESSION_PENDING
            } else {
                selectedAuditType
            })
            dialog?.dismiss()
            (fragment.activity as InstockMainActivity).startGlobalScanningFragment(Bundle(), true)
        } else {
            Utils.showToast(fragment.getString(R.string.confirm_pending_counted), Toast.LENGTH_SHORT, fragment.requireContext())
        }
    }
}
