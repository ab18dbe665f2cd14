package com.rennero.stockmanagement.expiry;

// Injection methods for Fragments
public interface ExpiryFragment_GeneratedInjector {
  /**
   * Implemented by the injection component to set ExpiryFragment's injected members.
   */
  void injectExpiryFragment(ExpiryFragment expiryFragment);
}
