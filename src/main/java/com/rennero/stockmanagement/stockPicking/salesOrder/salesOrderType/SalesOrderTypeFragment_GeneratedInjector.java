/*
 * Declares one entry point that injects dependencies into a SalesOrderTypeFragment.
 */
package com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderType;

public interface SalesOrderTypeFragment_GeneratedInjector {
  void injectSalesOrderTypeFragment(SalesOrderTypeFragment salesOrderTypeFragment);
}
