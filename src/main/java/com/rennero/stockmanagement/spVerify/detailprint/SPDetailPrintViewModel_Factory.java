/*
 * Builds an SPDetailPrintViewModel from a stored provider of SPDetailPrintService. The get method
 * resolves the service and passes it to newInstance, which calls the view model's constructor.
 */
package com.rennero.stockmanagement.spVerify.detailprint;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SPDetailPrintViewModel_Factory implements Factory<SPDetailPrintViewModel> {
  private final Provider<SPDetailPrintService> spDetailPrintServiceProvider;


  public SPDetailPrintViewModel_Factory(Provider<SPDetailPrintService> spDetailPrintServiceProvider
      ) {
    this.spDetailPrintServiceProvider = spDetailPrintServiceProvider;

  }





  @Override


  public SPDetailPrintViewModel get() {
    // A new view model comes from each call, while the provider's scoping decides whether the
    // service instance is shared.
    return newInstance(spDetailPrintServiceProvider.get()
    );
  }

  public static SPDetailPrintViewModel_Factory create(
      Provider<SPDetailPrintService> spDetailPrintServiceProvider) {
    return new SPDetailPrintViewModel_Factory(spDetailPrintServiceProvider);
  }

  /**
   * Takes an already built service, with no provider involved.
   */
  public static SPDetailPrintViewModel newInstance(SPDetailPrintService spDetailPrintService) {
    return new SPDetailPrintViewModel(spDetailPrintService);
  }
}
