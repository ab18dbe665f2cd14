/*
 * Declares the hook the component calls to inject a GRNDuplicateInvoiceListFragment's fields.
 */
package com.rennero.stockmanagement.grn.home;

public interface GRNDuplicateInvoiceListFragment_GeneratedInjector {
  void injectGRNDuplicateInvoiceListFragment(
      GRNDuplicateInvoiceListFragment gRNDuplicateInvoiceListFragment);
}
