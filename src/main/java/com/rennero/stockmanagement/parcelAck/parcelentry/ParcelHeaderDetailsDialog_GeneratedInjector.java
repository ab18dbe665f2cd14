/*
 * Declares the one hook that fills a ParcelHeaderDetailsDialog's injected members.
 */
package com.rennero.stockmanagement.parcelAck.parcelentry;

public interface ParcelHeaderDetailsDialog_GeneratedInjector {
  void injectParcelHeaderDetailsDialog(ParcelHeaderDetailsDialog parcelHeaderDetailsDialog);
}
