/*
 * Declares the hook through which an OSEHeaderDetailsDialog receives injected members.
 */
package com.rennero.stockmanagement.ose.header;

public interface OSEHeaderDetailsDialog_GeneratedInjector {
  void injectOSEHeaderDetailsDialog(OSEHeaderDetailsDialog oSEHeaderDetailsDialog);
}
