/*
 * Unit callback that passes only the pair's String first element on to the fragment's
 * deleteAuditSession.
 */
package com.rennero.stockmanagement.scanning.onlyScanningHome

internal class OnlyScanningHomeFragmentDeleteAuditSessionAction(private val fragment: OnlyScanningHomeFragment,
                                                                private val data: Pair<String, Int>) : Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        fragment.deleteAuditSession(data.first)
    }
}
