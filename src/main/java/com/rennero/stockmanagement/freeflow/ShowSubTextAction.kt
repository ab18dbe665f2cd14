/*
 * When invoked, makes the host activity's sub text visible; the fragment must be attached to an
 * InstockMainActivity.
 */
package com.rennero.stockmanagement.freeflow

import com.rennero.stockmanagement.instockmain.InstockMainActivity

internal class ShowSubTextAction(private val fragment: FreeFlowFragment) : () -> Unit {
    override fun invoke() {
        (fragment.activity as InstockMainActivity).subTextVisibility(true)
    }
}
