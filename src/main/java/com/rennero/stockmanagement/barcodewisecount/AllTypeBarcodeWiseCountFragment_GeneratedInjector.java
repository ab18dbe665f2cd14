/*
 * Declares the hook through which a fragment of this type receives its injected members.
 */
package com.rennero.stockmanagement.barcodewisecount;

public interface AllTypeBarcodeWiseCountFragment_GeneratedInjector {
  void injectAllTypeBarcodeWiseCountFragment(
      AllTypeBarcodeWiseCountFragment allTypeBarcodeWiseCountFragment);
}
