/*
 * Declares the hook through which this fragment type receives its injected members.
 */
package com.rennero.stockmanagement.barcodewisecount;

public interface BarcodeWiseCountFragment_GeneratedInjector {
  void injectBarcodeWiseCountFragment(BarcodeWiseCountFragment barcodeWiseCountFragment);
}
