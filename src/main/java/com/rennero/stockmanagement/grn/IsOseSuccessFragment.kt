/*
 * Fragment predicate that is true only when the fragment is an OSESuccessFragment or one of its
 * subclasses.
 */
package com.rennero.stockmanagement.grn

import androidx.fragment.app.Fragment
import com.rennero.stockmanagement.ose.success.OSESuccessFragment

internal object IsOseSuccessFragment : (Fragment) -> Boolean {

    override fun invoke(fragment: Fragment): Boolean {
        return fragment is OSESuccessFragment
    }
}
