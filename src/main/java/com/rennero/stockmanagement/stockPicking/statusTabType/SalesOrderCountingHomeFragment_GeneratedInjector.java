/*
 * Declares one entry point that injects dependencies into a SalesOrderCountingHomeFragment.
 */
package com.rennero.stockmanagement.stockPicking.statusTabType;

public interface SalesOrderCountingHomeFragment_GeneratedInjector {
  void injectSalesOrderCountingHomeFragment(SalesOrderCountingHomeFragment salesOrderCountingHomeFragment);
}
