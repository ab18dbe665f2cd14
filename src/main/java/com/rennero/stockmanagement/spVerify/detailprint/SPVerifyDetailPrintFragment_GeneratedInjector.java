/*
 * Declares the hook through which an SPVerifyDetailPrintFragment receives its dependencies.
 */
package com.rennero.stockmanagement.spVerify.detailprint;

public interface SPVerifyDetailPrintFragment_GeneratedInjector {
  void injectSPVerifyDetailPrintFragment(SPVerifyDetailPrintFragment spVerifyDetailPrintFragment);
}
