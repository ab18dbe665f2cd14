/*
 * Declares the one method a component implements to inject a QRInstructionFragment.
 */
package com.rennero.stockmanagement.onboarding;

public interface QRInstructionFragment_GeneratedInjector {
  void injectQRInstructionFragment(QRInstructionFragment qRInstructionFragment);
}
