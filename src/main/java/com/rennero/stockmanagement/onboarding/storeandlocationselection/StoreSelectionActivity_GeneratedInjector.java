/*
 * Declares the hook through which a StoreSelectionActivity receives injected members.
 */
package com.rennero.stockmanagement.onboarding.storeandlocationselection;

public interface StoreSelectionActivity_GeneratedInjector {
  void injectStoreSelectionActivity(StoreSelectionActivity storeSelectionActivity);
}
