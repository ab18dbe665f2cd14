/*
 * Declares one method that injects members into a FreeFlowFragment.
 */
package com.rennero.stockmanagement.freeflow;

public interface FreeFlowFragment_GeneratedInjector {
  void injectFreeFlowFragment(FreeFlowFragment freeFlowFragment);
}
