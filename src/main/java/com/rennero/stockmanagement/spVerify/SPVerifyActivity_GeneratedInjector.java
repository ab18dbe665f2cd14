/*
 * Declares one method that fills in an SPVerifyActivity's injected field.
 */
package com.rennero.stockmanagement.spVerify;

public interface SPVerifyActivity_GeneratedInjector {
  void injectSPVerifyActivity(SPVerifyActivity sPVerifyActivity);
}
