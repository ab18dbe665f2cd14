/*
 * Declares the hook the component calls to inject a GRNGlobalScanningHomeFragment's fields.
 */
package com.rennero.stockmanagement.grn.globalScanning;

public interface GRNGlobalScanningHomeFragment_GeneratedInjector {
  void injectGRNGlobalScanningHomeFragment(
      GRNGlobalScanningHomeFragment gRNGlobalScanningHomeFragment);
}
