/*
 * Declares one method that injects members into an InwardInterstitialFragment.
 */
package com.rennero.stockmanagement.filter;

public interface InwardInterstitialFragment_GeneratedInjector {
  void injectInwardInterstitialFragment(InwardInterstitialFragment inwardInterstitialFragment);
}
