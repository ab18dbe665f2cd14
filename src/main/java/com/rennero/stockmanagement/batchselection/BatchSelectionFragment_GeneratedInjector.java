/*
 * Declares the hook through which this fragment type receives its injected members.
 */
package com.rennero.stockmanagement.batchselection;

public interface BatchSelectionFragment_GeneratedInjector {
  void injectBatchSelectionFragment(BatchSelectionFragment batchSelectionFragment);
}
