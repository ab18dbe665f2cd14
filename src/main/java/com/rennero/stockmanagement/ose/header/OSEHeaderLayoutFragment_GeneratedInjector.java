/*
 * Declares the hook through which an OSEHeaderLayoutFragment receives injected members.
 */
package com.rennero.stockmanagement.ose.header;

public interface OSEHeaderLayoutFragment_GeneratedInjector {
  void injectOSEHeaderLayoutFragment(OSEHeaderLayoutFragment oSEHeaderLayoutFragment);
}
