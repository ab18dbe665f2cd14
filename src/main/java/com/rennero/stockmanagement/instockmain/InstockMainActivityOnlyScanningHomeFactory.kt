/*
 * Factory that builds a fresh OnlyScanningHomeFragment each time it is invoked, for lazy screen
 * creation.
 */
package com.rennero.stockmanagement.instockmain

import androidx.fragment.app.Fragment

import com.rennero.stockmanagement.scanning.onlyScanningHome.OnlyScanningHomeFragment

internal object InstockMainActivityOnlyScanningHomeFactory : Function0<Fragment> {
    override fun invoke(): Fragment {
        return OnlyScanningHomeFragment.newInstance()
    }
}
