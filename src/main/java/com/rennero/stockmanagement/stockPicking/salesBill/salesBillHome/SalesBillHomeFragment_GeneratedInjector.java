package com.rennero.stockmanagement.stockPicking.salesBill.salesBillHome;

/**
 * Contract the component uses to fill SalesBillHomeFragment's injected fields.
 */
public interface SalesBillHomeFragment_GeneratedInjector {
  void injectSalesBillHomeFragment(SalesBillHomeFragment salesBillHomeFragment);
}
