package com.rennero.stockmanagement.stockPicking.salesBill.salesBillType;

/**
 * Contract the component uses to fill SalesBillTypeFragment's injected fields.
 */
public interface SalesBillTypeFragment_GeneratedInjector {
  void injectSalesBillTypeFragment(SalesBillTypeFragment salesBillTypeFragment);
}
