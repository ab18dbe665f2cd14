/*
 * Opens the cart screen for the fragment's headerId through the host activity.
 */
package com.rennero.stockmanagement.ose.home

import com.rennero.stockmanagement.MainActivity

import kotlin.jvm.internal.Lambda

@Suppress("LocalVariableName")
internal class OSEHomeFragmentStartCartAction(
  private val fragment: OSEHomeFragment
) : Lambda<Unit>(0), Function0<Unit> {
  /**
   * Throws ClassCastException if the activity is not a MainActivity.
   */
  public override fun invoke() {
    (fragment.activity as MainActivity<*>).startCartFragment(fragment.headerId)
  }
}
