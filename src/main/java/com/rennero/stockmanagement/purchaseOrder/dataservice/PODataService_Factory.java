/*
 * Dagger factory that builds a PODataService around a GRNServerUtilService. get asks the provider
 * for the service on each call and forwards it to newInstance, which calls the constructor. create
 * only wraps the provider and nothing is cached, so each get yields a new PODataService.
 */
package com.rennero.stockmanagement.purchaseOrder.dataservice;

import com.rennero.stockmanagement.grn.sync.GRNServerUtilService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PODataService_Factory implements Factory<PODataService> {
  private final Provider<GRNServerUtilService> grnServerUtilServiceProvider;

  public PODataService_Factory(Provider<GRNServerUtilService> grnServerUtilServiceProvider) {
    this.grnServerUtilServiceProvider = grnServerUtilServiceProvider;
  }

  @Override
  public PODataService get() {
    return newInstance(grnServerUtilServiceProvider.get());
  }

  public static PODataService_Factory create(
      Provider<GRNServerUtilService> grnServerUtilServiceProvider) {
    return new PODataService_Factory(grnServerUtilServiceProvider);
  }

  public static PODataService newInstance(GRNServerUtilService grnServerUtilService) {
    return new PODataService(grnServerUtilService);
  }
}
