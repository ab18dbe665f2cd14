package com.rennero.stockmanagement.parcelAck;

/**
 * Injects dependencies received from Hilt.
 */
public interface ParcelDuplicateInvoiceListFragment_GeneratedInjector {
  /**
   * Injects dependencies received from Hilt.
   */
  void injectParcelDuplicateInvoiceListFragment(ParcelDuplicateInvoiceListFragment parcelDuplicateInvoiceListFragment);
}
