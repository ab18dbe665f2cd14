/*
 * Wraps a fragment so that invoking this function runs its clearAllData; the Unit argument is
 * ignored.
 */
package com.rennero.stockmanagement.parcelAck.parcelentry

import kotlin.jvm.functions.Function1

internal class ParcelEntryHomeFragmentClearAllDataAction(private val fragment: ParcelEntryHomeFragment) :
    Function1<Unit, Unit> {
  override fun invoke(it: Unit) {
    fragment.clearAllData()
  }
}
