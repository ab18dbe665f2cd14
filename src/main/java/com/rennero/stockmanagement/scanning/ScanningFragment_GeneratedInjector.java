/*
 * Entry point through which the dependency component injects fields into a ScanningFragment.
 */
package com.rennero.stockmanagement.scanning;

public interface ScanningFragment_GeneratedInjector {
  void injectScanningFragment(ScanningFragment scanningFragment);
}
