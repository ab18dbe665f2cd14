/*
 * Declares the hook through which a GRNPrintFragment receives its injected members.
 */
package com.rennero.stockmanagement.grn.print;

public interface GRNPrintFragment_GeneratedInjector {
  void injectGRNPrintFragment(GRNPrintFragment grnPrintFragment);
}
