/*
 * Declares the hook through which an OSEMainActivity receives injected members.
 */
package com.rennero.stockmanagement.ose;

public interface OSEMainActivity_GeneratedInjector {
  void injectOSEMainActivity(OSEMainActivity oSEMainActivity);
}
