/*
 * Declares the hook the component uses to inject a StockTakeTypeFragment's fields.
 */
package com.rennero.stockmanagement.freeflow.stockTakeType;

public interface StockTakeTypeFragment_GeneratedInjector {
  void injectStockTakeTypeFragment(StockTakeTypeFragment stockTakeTypeFragment);
}
