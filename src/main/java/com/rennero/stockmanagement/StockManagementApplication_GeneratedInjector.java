/*
 * Declares one method that injects dependencies into a given StockManagementApplication instance.
 */
package com.rennero.stockmanagement;

public interface StockManagementApplication_GeneratedInjector {
  void injectStockManagementApplication(StockManagementApplication stockManagementApplication);
}
