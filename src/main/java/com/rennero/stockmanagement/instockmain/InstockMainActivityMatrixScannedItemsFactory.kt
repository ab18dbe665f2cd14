/*
 * Factory that builds a MatrixScannedItemsFragment from the Bundle given at construction, creating
 * a new fragment on each call.
 */
package com.rennero.stockmanagement.instockmain

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.rennero.stockmanagement.matrix.fragments.MatrixScannedItemsFragment

internal class InstockMainActivityMatrixScannedItemsFactory(private val bundle: Bundle) :
    Function0<Fragment> {
    override fun invoke(): Fragment {
        return MatrixScannedItemsFragment.newInstance(bundle)
    }
}
