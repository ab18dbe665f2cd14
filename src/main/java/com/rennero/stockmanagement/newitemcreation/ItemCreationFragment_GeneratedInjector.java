/*
 * Declares the one method a component implements to fill an ItemCreationFragment's injected
 * fields.
 */
package com.rennero.stockmanagement.newitemcreation;

public interface ItemCreationFragment_GeneratedInjector {
  void injectItemCreationFragment(ItemCreationFragment itemCreationFragment);
}
