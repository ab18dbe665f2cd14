/*
 * Declares the hook through which a GRNCameraFragment receives its injected members.
 */
package com.rennero.stockmanagement.grn.scanning;

public interface GRNCameraFragment_GeneratedInjector {
  void injectGRNCameraFragment(GRNCameraFragment grnCameraFragment);
}
