/*
 * Callback that, on a Unit event, clears the owning fragment's filter.
 */
package com.rennero.stockmanagement.filter

internal class InwardInterstitialFragmentClearFilter(
    private val fragment: InwardInterstitialFragment,
) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        fragment.clearFilter()
    }
}
