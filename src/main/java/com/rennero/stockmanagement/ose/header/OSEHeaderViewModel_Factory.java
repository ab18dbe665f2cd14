/*
 * Builds OSEHeaderViewModel instances from Providers of three home services: OSE, purchase-order
 * and GRN. The constructor stores them, and get() resolves each once per call before forwarding
 * them to newInstance. create is a static form of the constructor. The OSE, PO, GRN order is
 * shared by every method here and must match the view model constructor.
 */
package com.rennero.stockmanagement.ose.header;

import com.rennero.stockmanagement.grn.home.GRNHomeService;
import com.rennero.stockmanagement.ose.home.OSEHomeService;
import com.rennero.stockmanagement.purchaseOrder.home.POHomeService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OSEHeaderViewModel_Factory implements Factory<OSEHeaderViewModel> {
  private final Provider<OSEHomeService> oseHomeServiceProvider;

  private final Provider<POHomeService> poHomeServiceProvider;

  private final Provider<GRNHomeService> grnHomeServiceProvider;

  public OSEHeaderViewModel_Factory(Provider<OSEHomeService> oseHomeServiceProvider,
      Provider<POHomeService> poHomeServiceProvider,
      Provider<GRNHomeService> grnHomeServiceProvider) {
    this.oseHomeServiceProvider = oseHomeServiceProvider;
    this.poHomeServiceProvider = poHomeServiceProvider;
    this.grnHomeServiceProvider = grnHomeServiceProvider;
  }

  @Override
  public OSEHeaderViewModel get() {
    // All three services are fetched on every call, even if the view model uses only some of them.
    return newInstance(oseHomeServiceProvider.get(), poHomeServiceProvider.get(), grnHomeServiceProvider.get());
  }

  public static OSEHeaderViewModel_Factory create(
      Provider<OSEHomeService> oseHomeServiceProvider,
      Provider<POHomeService> poHomeServiceProvider,
      Provider<GRNHomeService> grnHomeServiceProvider) {
    return new OSEHeaderViewModel_Factory(oseHomeServiceProvider, poHomeServiceProvider, grnHomeServiceProvider);
  }

  public static OSEHeaderViewModel newInstance(OSEHomeService oseHomeService,
      POHomeService poHomeService, GRNHomeService grnHomeService) {
    return new OSEHeaderViewModel(oseHomeService, poHomeService, grnHomeService);
  }
}
