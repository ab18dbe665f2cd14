/*
 * Builds an SPDetailPrintService for Dagger from a stored provider of SchedulerServiceApi. The get
 * method asks that provider for a SchedulerServiceApi and passes it to the static newInstance,
 * which calls the constructor.
 */
package com.rennero.stockmanagement.spVerify.detailprint;

import com.rennero.stockmanagement.api.SchedulerServiceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SPDetailPrintService_Factory implements Factory<SPDetailPrintService> {
  private final Provider<SchedulerServiceApi> schedulerServiceApiProvider;


  public SPDetailPrintService_Factory(
      Provider<SchedulerServiceApi> schedulerServiceApiProvider) {
    this.schedulerServiceApiProvider = schedulerServiceApiProvider;

  }





  @Override


  public SPDetailPrintService get() {
    // Every call builds a new SPDetailPrintService and asks the provider again, so the provider's
    // scope decides whether the SchedulerServiceApi is shared.
    return newInstance(schedulerServiceApiProvider.get()

    );
  }

  public static SPDetailPrintService_Factory create(
      Provider<SchedulerServiceApi> schedulerServiceApiProvider) {
    return new SPDetailPrintService_Factory(schedulerServiceApiProvider);
  }

  /**
   * Lets callers that already hold a SchedulerServiceApi skip the provider.
   */
  public static SPDetailPrintService newInstance(SchedulerServiceApi schedulerServiceApi) {
    return new SPDetailPrintService(schedulerServiceApi);
  }
}
