package com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderScanning;

/**
 * Contract the component uses to fill SalesOrderScanningFragment's injected fields.
 */
public interface SalesOrderScanningFragment_GeneratedInjector {
  void injectSalesOrderScanningFragment(SalesOrderScanningFragment salesOrderScanningFragment);
}
