/*
 * Factory that builds a new ItemFilterFragment set up for the stock take flow each time it is
 * invoked.
 */
package com.rennero.stockmanagement.instockmain

import androidx.fragment.app.Fragment

import com.rennero.stockmanagement.freeflow.ItemFilterFragment
import com.rennero.stockmanagement.util.Constants

internal object InstockMainActivityItemFilterFactory : Function0<Fragment> {
    override fun invoke(): Fragment {
        return ItemFilterFragment.newInstance(Constants.STOCK_TAKE)
    }
}
