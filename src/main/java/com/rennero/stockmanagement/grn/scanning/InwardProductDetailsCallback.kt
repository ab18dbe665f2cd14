/*
 * Function object that forwards the triple of item master, inward detail list and inward header
 * unchanged to the wrapped productAndoseDetailsList callback, with no filtering or copying.
 */
package com.rennero.stockmanagement.grn.scanning

import com.rennero.stockmanagement.model.GRNItemMaster
import com.rennero.stockmanagement.model.InwardDetails
import com.rennero.stockmanagement.model.InwardHeader

class InwardProductDetailsCallback (
    private val productAndoseDetailsList: (Triple<GRNItemMaster, List<InwardDetails>, InwardHeader>) -> Unit
) : (Triple<GRNItemMaster, List<InwardDetails>, InwardHeader>) -> Unit {
    override fun invoke(triple: Triple<GRNItemMaster, List<InwardDetails> , InwardHeader>) {
        productAndoseDetailsList.invoke(triple)
    }
}
