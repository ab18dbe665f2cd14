/*
 * Declares the one hook that fills a ParcelEntryHomeFragment's injected members.
 */
package com.rennero.stockmanagement.parcelAck.parcelentry;

public interface ParcelEntryHomeFragment_GeneratedInjector {
  void injectParcelEntryHomeFragment(ParcelEntryHomeFragment parcelEntryHomeFragment);
}
