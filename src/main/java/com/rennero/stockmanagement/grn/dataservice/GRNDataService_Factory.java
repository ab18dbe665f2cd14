/*
 * Produces GRNDataService instances from a single scheduler API provider. get resolves the
 * provider once per call and passes the result to newInstance, which invokes the constructor.
 * create wraps the public constructor, and newInstance accepts an already-built
 * SchedulerServiceApi.
 */
package com.rennero.stockmanagement.grn.dataservice;

import com.rennero.stockmanagement.api.SchedulerServiceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GRNDataService_Factory implements Factory<GRNDataService> {
  private final Provider<SchedulerServiceApi> schedulerServiceApiProvider;

  public GRNDataService_Factory(Provider<SchedulerServiceApi> schedulerServiceApiProvider) {
    this.schedulerServiceApiProvider = schedulerServiceApiProvider;
  }

  @Override
  public GRNDataService get() {
    // A new GRNDataService is built on every call, since nothing is cached in this factory.
    return newInstance(schedulerServiceApiProvider.get());
  }

  public static GRNDataService_Factory create(
      Provider<SchedulerServiceApi> schedulerServiceApiProvider) {
    return new GRNDataService_Factory(schedulerServiceApiProvider);
  }

  public static GRNDataService newInstance(SchedulerServiceApi schedulerServiceApi) {
    return new GRNDataService(schedulerServiceApi);
  }
}
