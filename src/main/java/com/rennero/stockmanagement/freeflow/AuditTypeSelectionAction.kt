package com.rennero.stockmanagement.freeflow

/**
 * position must be a valid index into sessionTypeList, or this throws.
 */
internal class AuditTypeSelectionAction(private val fragment: FreeFlowFragment,
                                        private val position: Int) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.setAuditTypeAndUpdateList(fragment.sessionTypeList[position])
    }
}
