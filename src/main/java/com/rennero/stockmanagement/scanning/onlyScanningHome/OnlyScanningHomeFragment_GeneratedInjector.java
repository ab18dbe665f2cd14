/*
 * Declares one method that fills in an OnlyScanningHomeFragment's injected field.
 */
package com.rennero.stockmanagement.scanning.onlyScanningHome;

public interface OnlyScanningHomeFragment_GeneratedInjector {
  void injectOnlyScanningHomeFragment(OnlyScanningHomeFragment onlyScanningHomeFragment);
}
