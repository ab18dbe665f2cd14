/*
 * Declares the hook the component uses to inject a GRNMainActivity's fields.
 */
package com.rennero.stockmanagement.grn;

public interface GRNMainActivity_GeneratedInjector {
  void injectGRNMainActivity(GRNMainActivity grnMainActivity);
}
