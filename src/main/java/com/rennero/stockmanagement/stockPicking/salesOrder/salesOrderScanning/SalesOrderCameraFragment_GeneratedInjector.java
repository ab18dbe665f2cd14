package com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderScanning;

/**
 * Contract the component uses to fill SalesOrderCameraFragment's injected fields.
 */
public interface SalesOrderCameraFragment_GeneratedInjector {
  void injectSalesOrderCameraFragment(SalesOrderCameraFragment salesOrderCameraFragment);
}
