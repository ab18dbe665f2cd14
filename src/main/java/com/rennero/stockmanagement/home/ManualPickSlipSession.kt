/*
 * Sends the pick-slip list through HomeService.getNewStockPickSession when the discard-reassign
 * flag is set, and otherwise returns the same list unchanged.
 */
package com.rennero.stockmanagement.home

import com.rennero.stockmanagement.model.ManualPickSlipHeader

class ManualPickSlipSession(private val checkPickSlipDiscardReassign: Boolean, private val service: HomeService) : (List<ManualPickSlipHeader>) -> List<ManualPickSlipHeader> {
    override fun invoke(manualPickSlipList: List<ManualPickSlipHeader>): List<ManualPickSlipHeader> {
        return if (checkPickSlipDiscardReassign) {
            service.getNewStockPickSession(manualPickSlipList)
        }else {
            manualPickSlipList
        }
    }
}
