/*
 * Creates InstockMainRecentItemsViewModel objects for Dagger; their only dependency is a
 * FreeFlowService. get pulls that service from the stored provider and passes it to newInstance,
 * which calls the constructor.
 */
package com.rennero.stockmanagement.instockmain;

import com.rennero.stockmanagement.freeflow.FreeFlowService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InstockMainRecentItemsViewModel_Factory implements Factory<InstockMainRecentItemsViewModel> {
  private final Provider<FreeFlowService> freeFlowServiceProvider;

  public InstockMainRecentItemsViewModel_Factory(
      Provider<FreeFlowService> freeFlowServiceProvider) {
    this.freeFlowServiceProvider = freeFlowServiceProvider;
  }

  // Nothing is remembered between calls, so each get returns a new view model, even when the
  // provider hands back the same FreeFlowService.
  @Override
  public InstockMainRecentItemsViewModel get() {
    return newInstance(freeFlowServiceProvider.get());
  }

  public static InstockMainRecentItemsViewModel_Factory create(
      Provider<FreeFlowService> freeFlowServiceProvider) {
    return new InstockMainRecentItemsViewModel_Factory(freeFlowServiceProvider);
  }

  public static InstockMainRecentItemsViewModel newInstance(FreeFlowService freeFlowService) {
    return new InstockMainRecentItemsViewModel(freeFlowService);
  }
}
