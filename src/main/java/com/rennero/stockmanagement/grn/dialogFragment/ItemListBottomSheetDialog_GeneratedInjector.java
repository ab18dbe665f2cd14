/*
 * Declares the hook the component uses to inject an ItemListBottomSheetDialog's fields.
 */
package com.rennero.stockmanagement.grn.dialogFragment;

public interface ItemListBottomSheetDialog_GeneratedInjector {
  void injectItemListBottomSheetDialog(ItemListBottomSheetDialog itemListBottomSheetDialog);
}
