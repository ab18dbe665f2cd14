/*
 * Declares the hook through which an OSECountingFragment receives injected members.
 */
package com.rennero.stockmanagement.ose.counting;

public interface OSECountingFragment_GeneratedInjector {
  void injectOSECountingFragment(OSECountingFragment oSECountingFragment);
}
