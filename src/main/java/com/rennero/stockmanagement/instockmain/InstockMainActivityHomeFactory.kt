/*
 * Factory that builds a fresh HomeFragment each time it is invoked, for lazy screen creation.
 */
package com.rennero.stockmanagement.instockmain

import androidx.fragment.app.Fragment

import com.rennero.stockmanagement.home.HomeFragment

internal object InstockMainActivityHomeFactory : Function0<Fragment> {
    override fun invoke(): Fragment {
        return HomeFragment.newInstance()
    }
}
