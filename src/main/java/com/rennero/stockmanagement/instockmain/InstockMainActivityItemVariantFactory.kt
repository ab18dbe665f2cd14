/*
 * Factory that builds an InwardInterstitialFragment for the item variant screen, passing along the
 * Bundle given at construction each time it is invoked.
 */
package com.rennero.stockmanagement.instockmain

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.rennero.stockmanagement.filter.InwardInterstitialFragment
import com.rennero.stockmanagement.util.Constants

class InstockMainActivityItemVariantFactory(private val bundle: Bundle) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return InwardInterstitialFragment.newInstance(bundle, Constants.ITEM_VARIANT_SCREEN)
    }
}
