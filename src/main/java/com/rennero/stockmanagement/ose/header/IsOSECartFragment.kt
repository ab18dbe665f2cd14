/*
 * Predicate that is true only for OSECartFragment instances, subclasses included.
 */
package com.rennero.stockmanagement.ose.header

import androidx.fragment.app.Fragment
import com.rennero.stockmanagement.ose.scanneditems.OSECartFragment

internal object IsOSECartFragment : (Fragment) -> Boolean {
    override fun invoke(fragment: Fragment) = fragment is OSECartFragment
}
