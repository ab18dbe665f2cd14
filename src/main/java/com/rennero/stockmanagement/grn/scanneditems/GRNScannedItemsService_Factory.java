/*
 * Builds GRNScannedItemsService instances, each wired to a GRNServerUtilService obtained from the
 * held Provider only when get() is called.
 */
package com.rennero.stockmanagement.grn.scanneditems;

import com.rennero.stockmanagement.grn.sync.GRNServerUtilService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GRNScannedItemsService_Factory implements Factory<GRNScannedItemsService> {
  private final Provider<GRNServerUtilService> grnServerUtilServiceProvider;

  public GRNScannedItemsService_Factory(
      Provider<GRNServerUtilService> grnServerUtilServiceProvider) {
    this.grnServerUtilServiceProvider = grnServerUtilServiceProvider;
  }

  @Override
  public GRNScannedItemsService get() {
    // The dependency is resolved at call time rather than when the factory is constructed, so a
    // lazily created or scoped service is fetched only when a GRNScannedItemsService is actually
    // needed.
    return newInstance(grnServerUtilServiceProvider.get());
  }

  public static GRNScannedItemsService_Factory create(
      Provider<GRNServerUtilService> grnServerUtilServiceProvider) {
    return new GRNScannedItemsService_Factory(grnServerUtilServiceProvider);
  }

  // Lets callers that already hold a GRNServerUtilService build the service without going through
  // a Provider.
  public static GRNScannedItemsService newInstance(GRNServerUtilService grnServerUtilService) {
    return new GRNScannedItemsService(grnServerUtilService);
  }
}
