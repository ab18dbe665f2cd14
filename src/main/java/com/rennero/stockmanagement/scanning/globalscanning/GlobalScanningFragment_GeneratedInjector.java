/*
 * Declares one method that fills in a GlobalScanningFragment's injected field.
 */
package com.rennero.stockmanagement.scanning.globalscanning;

public interface GlobalScanningFragment_GeneratedInjector {
  void injectGlobalScanningFragment(GlobalScanningFragment globalScanningFragment);
}
