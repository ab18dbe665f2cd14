package com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderHome;

/**
 * Contract the component uses to fill SalesOrderHomeFragment's injected fields.
 */
public interface SalesOrderHomeFragment_GeneratedInjector {
  void injectSalesOrderHomeFragment(SalesOrderHomeFragment salesOrderHomeFragment);
}
