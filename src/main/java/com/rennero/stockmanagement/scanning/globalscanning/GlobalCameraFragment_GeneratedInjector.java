/*
 * Declares one method that fills in a GlobalCameraFragment's injected field.
 */
package com.rennero.stockmanagement.scanning.globalscanning;

public interface GlobalCameraFragment_GeneratedInjector {
  void injectGlobalCameraFragment(GlobalCameraFragment globalCameraFragment);
}
