/*
 * Forwards each invocation, together with its Unit argument, to the wrapped startHomeFragment
 * function.
 */
package com.rennero.stockmanagement.grn.scanning

class StartHomeFragmentCallback (private val startHomeFragment: (Unit) -> Unit) : (Unit) -> Unit {
    override fun invoke(unit: Unit){
        startHomeFragment(unit)
    }
}
