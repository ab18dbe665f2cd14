/*
 * Builds ItemListService objects by taking a FreeFlowService from the held provider and passing it
 * to the constructor. newInstance() builds one directly from a service the caller already has.
 */
package com.rennero.stockmanagement.itemlist;

import com.rennero.stockmanagement.freeflow.FreeFlowService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemListService_Factory implements Factory<ItemListService> {
  private final Provider<FreeFlowService> freeFlowServiceProvider;

  public ItemListService_Factory(Provider<FreeFlowService> freeFlowServiceProvider) {
    this.freeFlowServiceProvider = freeFlowServiceProvider;
  }

  @Override
  public ItemListService get() {
    // The provider is asked again on every call, so each new ItemListService gets whatever
    // instance the provider returns at that moment.
    return newInstance(freeFlowServiceProvider.get());
  }

  public static ItemListService_Factory create(Provider<FreeFlowService> freeFlowServiceProvider) {
    return new ItemListService_Factory(freeFlowServiceProvider);
  }

  public static ItemListService newInstance(FreeFlowService freeFlowService) {
    return new ItemListService(freeFlowService);
  }
}
