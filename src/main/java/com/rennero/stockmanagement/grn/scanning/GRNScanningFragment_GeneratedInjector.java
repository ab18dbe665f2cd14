/*
 * Declares the hook through which a GRNScanningFragment receives its injected members.
 */
package com.rennero.stockmanagement.grn.scanning;

public interface GRNScanningFragment_GeneratedInjector {
  void injectGRNScanningFragment(GRNScanningFragment grnScanningFragment);
}
