package com.rennero.stockmanagement.stockPicking.salesBill.salesBillCounting;

/**
 * Contract the component uses to fill SalesBillCountingFragment's injected fields.
 */
public interface SalesBillCountingFragment_GeneratedInjector {
  void injectSalesBillCountingFragment(SalesBillCountingFragment salesBillCountingFragment);
}
