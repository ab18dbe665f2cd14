/*
 * A callback that opens the GRN matrix filter screen in a MainActivity host of any type argument.
 * The Bundle is read from the Ref only when the callback runs, so later reassignments are used.
 */
package com.rennero.stockmanagement.filter

import android.os.Bundle
import com.rennero.stockmanagement.MainActivity
import kotlin.jvm.internal.Ref

internal class GrnMatrixFilterAction(private val fragment: InwardInterstitialFragment,
                                     private val bundle: Ref.ObjectRef<Bundle>):()->Unit{
  override fun invoke() {
    (fragment.activity as MainActivity<*>).startGRNMatrixFilterFragment(bundle.element)
  }
}
