/*
 * Declares the single method that supplies a MatrixScannedItemsFragment's dependencies.
 */
package com.rennero.stockmanagement.matrix.fragments;

public interface MatrixScannedItemsFragment_GeneratedInjector {
  void injectMatrixScannedItemsFragment(MatrixScannedItemsFragment fragment);
}
