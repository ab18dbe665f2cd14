package com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderCounting;

/**
 * Contract the component uses to fill SalesOrderCountingFragment's injected fields.
 */
public interface SalesOrderCountingFragment_GeneratedInjector {
  void injectSalesOrderCountingFragment(SalesOrderCountingFragment salesOrderCountingFragment);
}
