/*
 * Builds ItemFilterModel objects from two providers, a FreeFlowService provider and a
 * SchedulerServiceApi provider, which are stored at construction and only resolved inside get().
 * get() then passes both values to newInstance, which calls the ItemFilterModel constructor with
 * the service first and the scheduler API second.
 */
package com.rennero.stockmanagement.freeflow;

import com.rennero.stockmanagement.api.SchedulerServiceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemFilterModel_Factory implements Factory<ItemFilterModel> {
  private final Provider<FreeFlowService> freeFlowServiceProvider;

  private final Provider<SchedulerServiceApi> schedulerServiceApiProvider;

  public ItemFilterModel_Factory(Provider<FreeFlowService> freeFlowServiceProvider,
      Provider<SchedulerServiceApi> schedulerServiceApiProvider) {
    this.freeFlowServiceProvider = freeFlowServiceProvider;
    this.schedulerServiceApiProvider = schedulerServiceApiProvider;
  }

  @Override
  public ItemFilterModel get() {
    // The FreeFlowService provider is asked before the SchedulerServiceApi provider, so if the
    // first throws, the second is never resolved; every call returns a new ItemFilterModel.
    return newInstance(freeFlowServiceProvider.get(), schedulerServiceApiProvider.get());
  }

  public static ItemFilterModel_Factory create(Provider<FreeFlowService> freeFlowServiceProvider,
      Provider<SchedulerServiceApi> schedulerServiceApiProvider) {
    return new ItemFilterModel_Factory(freeFlowServiceProvider, schedulerServiceApiProvider);
  }

  /**
   * Builds directly from ready objects without providers, keeping the same argument order as the
   * constructor.
   */
  public static ItemFilterModel newInstance(FreeFlowService freeFlowService,
      SchedulerServiceApi schedulerServiceApi) {
    return new ItemFilterModel(freeFlowService, schedulerServiceApi);
  }
}
