/*
 * Holds the fragment as a function with no arguments, and each call runs createNewBatchDetails
 * with an empty string.
 */
package com.rennero.stockmanagement.ose.counting

internal class OSECountingFragmentNewBatchAfterAllItemsResetAction(
      private val fragment: com.rennero.stockmanagement.ose.counting.OSECountingFragment
): () -> Unit {
  override fun invoke(): Unit {
    fragment.createNewBatchDetails("")
  }
}
