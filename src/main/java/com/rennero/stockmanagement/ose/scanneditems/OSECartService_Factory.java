/*
 * Creates OSECartService instances, each of which depends on a GRNServerUtilService. The factory
 * keeps the provider and resolves it only when get is called, then passes the result to
 * newInstance. create returns a new factory each time rather than a shared one, because every
 * factory carries its own provider.
 */
package com.rennero.stockmanagement.ose.scanneditems;

import com.rennero.stockmanagement.grn.sync.GRNServerUtilService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OSECartService_Factory implements Factory<OSECartService> {
  private final Provider<GRNServerUtilService> grnServerUtilServiceProvider;

  public OSECartService_Factory(Provider<GRNServerUtilService> grnServerUtilServiceProvider) {
    this.grnServerUtilServiceProvider = grnServerUtilServiceProvider;
  }

  @Override
  public OSECartService get() {
    // Resolves the provider on every call, so each new service receives whatever instance the
    // provider returns at that moment.
    return newInstance(grnServerUtilServiceProvider.get());
  }

  public static OSECartService_Factory create(
      Provider<GRNServerUtilService> grnServerUtilServiceProvider) {
    return new OSECartService_Factory(grnServerUtilServiceProvider);
  }

  public static OSECartService newInstance(GRNServerUtilService grnServerUtilService) {
    return new OSECartService(grnServerUtilService);
  }
}
