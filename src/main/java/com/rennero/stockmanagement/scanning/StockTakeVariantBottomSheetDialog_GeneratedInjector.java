/*
 * Entry point through which the dependency component injects fields into a
 * StockTakeVariantBottomSheetDialog.
 */
package com.rennero.stockmanagement.scanning;

public interface StockTakeVariantBottomSheetDialog_GeneratedInjector {
  void injectStockTakeVariantBottomSheetDialog(
      StockTakeVariantBottomSheetDialog stockTakeVariantBottomSheetDialog);
}
