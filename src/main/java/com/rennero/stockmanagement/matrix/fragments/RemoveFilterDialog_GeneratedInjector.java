/*
 * Declares the single method that supplies a RemoveFilterDialog's dependencies.
 */
package com.rennero.stockmanagement.matrix.fragments;

public interface RemoveFilterDialog_GeneratedInjector {
  void injectRemoveFilterDialog(RemoveFilterDialog fragment);
}
