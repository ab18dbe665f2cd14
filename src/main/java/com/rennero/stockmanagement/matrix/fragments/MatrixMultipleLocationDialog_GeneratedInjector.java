/*
 * Declares the single method that supplies a MatrixMultipleLocationDialog's dependencies.
 */
package com.rennero.stockmanagement.matrix.fragments;

public interface MatrixMultipleLocationDialog_GeneratedInjector {
  void injectMatrixMultipleLocationDialog(MatrixMultipleLocationDialog fragment);
}
