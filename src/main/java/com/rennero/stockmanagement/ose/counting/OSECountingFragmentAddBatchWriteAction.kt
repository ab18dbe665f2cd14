/*
 * Wraps the fragment as a function of Unit, so each call runs writeManualInwardDetail with true.
 */
package com.rennero.stockmanagement.ose.counting

internal class OSECountingFragmentAddBatchWriteAction(
      private val fragment: com.rennero.stockmanagement.ose.counting.OSECountingFragment
): (Unit) -> Unit {
  override fun invoke(it: Unit): Unit {
    fragment.writeManualInwardDetail(true)
  }
}
