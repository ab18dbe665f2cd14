/*
 * Exposes CountingFragmentBundleRealmAction as a Unit-taking function, running it through
 * Utils.realmDefaultInstance to build a Bundle from the given session data list.
 */
package com.rennero.stockmanagement.scanning.onlyScanningHome

import android.os.Bundle
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.util.Utils

internal class CountingFragmentBundleAction internal constructor(private val sessionDataList: List<SessionData>): (Unit) -> Bundle{

    override fun invoke(p1: Unit):Bundle =
            Utils.realmDefaultInstance(
                    CountingFragmentBundleRealmAction(
                            sessionDataList
                    )
            )
}
