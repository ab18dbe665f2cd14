/*
 * Declares one method that injects members into a MultipleLocationDialog.
 */
package com.rennero.stockmanagement.freeflow;

public interface MultipleLocationDialog_GeneratedInjector {
  void injectMultipleLocationDialog(MultipleLocationDialog multipleLocationDialog);
}
