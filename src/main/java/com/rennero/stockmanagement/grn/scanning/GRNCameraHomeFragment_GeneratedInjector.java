/*
 * Declares the hook through which a GRNCameraHomeFragment receives its injected members.
 */
package com.rennero.stockmanagement.grn.scanning;

public interface GRNCameraHomeFragment_GeneratedInjector {
  void injectGRNCameraHomeFragment(GRNCameraHomeFragment grnCameraHomeFragment);
}
