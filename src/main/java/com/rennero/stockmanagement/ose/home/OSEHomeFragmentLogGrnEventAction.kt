/*
 * Holds a fragment and a bundle so that logging the bundle as a GRN analytics event can run later.
 */
package com.rennero.stockmanagement.ose.home

import android.os.Bundle

import com.rennero.stockmanagement.grn.GRNMainActivity
import com.rennero.stockmanagement.util.Constants

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

@Suppress("LocalVariableName")
internal class OSEHomeFragmentLogGrnEventAction(
  private val fragment: OSEHomeFragment,
  private val bundle: Bundle
) : Lambda<Unit>(0), Function0<Unit> {
  /**
   * The cast requires the host to be a GRNMainActivity, and nothing is logged when
   * fireBaseAnalytics is null.
   */
  public override fun invoke() {
    (fragment.activity as GRNMainActivity).fireBaseAnalytics?.logEvent(Constants.GRN, bundle)
  }
}
