/*
 * Produces GRNHomeService instances from a single scheduler API provider. get resolves that
 * provider once per call and passes the value to newInstance, which runs the constructor. create
 * wraps the public constructor, and newInstance takes a ready SchedulerServiceApi.
 */
package com.rennero.stockmanagement.grn.home;

import com.rennero.stockmanagement.api.SchedulerServiceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GRNHomeService_Factory implements Factory<GRNHomeService> {
  private final Provider<SchedulerServiceApi> schedulerServiceApiProvider;

  public GRNHomeService_Factory(Provider<SchedulerServiceApi> schedulerServiceApiProvider) {
    this.schedulerServiceApiProvider = schedulerServiceApiProvider;
  }

  @Override
  public GRNHomeService get() {
    // Each call yields a new GRNHomeService, because this factory keeps no instance of its own.
    return newInstance(schedulerServiceApiProvider.get());
  }

  public static GRNHomeService_Factory create(
      Provider<SchedulerServiceApi> schedulerServiceApiProvider) {
    return new GRNHomeService_Factory(schedulerServiceApiProvider);
  }

  public static GRNHomeService newInstance(SchedulerServiceApi schedulerServiceApi) {
    return new GRNHomeService(schedulerServiceApi);
  }
}
