/*
 * Declares the hook through which an SPVerifyHomeFragment receives its dependencies.
 */
package com.rennero.stockmanagement.spVerify.home;

public interface SPVerifyHomeFragment_GeneratedInjector {
  void injectSPVerifyHomeFragment(SPVerifyHomeFragment spVerifyHomeFragment);
}
