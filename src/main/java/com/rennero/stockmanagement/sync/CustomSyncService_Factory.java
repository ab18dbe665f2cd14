/*
 * Builds CustomSyncService from five constructor dependencies, then sets its HomeService field
 * through CustomSyncService_MembersInjector. In get, the providers are asked in this order:
 * scheduler API, item sync API, parcel API, stock pick sync service, custom item sync service, and
 * last the home service. When the custom item provider is a CustomItemSyncService_Factory, one get
 * here also builds a nested CustomItemSyncService with its own home service field set.
 */
package com.rennero.stockmanagement.sync;

import com.rennero.stockmanagement.api.ItemSyncApi;
import com.rennero.stockmanagement.api.SchedulerServiceApi;
import com.rennero.stockmanagement.home.HomeService;
import com.rennero.stockmanagement.parcelAck.purchaseAck.ParcelApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomSyncService_Factory implements Factory<CustomSyncService> {
  private final Provider<SchedulerServiceApi> schedulerServiceApiProvider;

  private final Provider<ItemSyncApi> itemSyncApiProvider;

  private final Provider<ParcelApi> parcelApiProvider;

  private final Provider<StockPickSyncService> stockPickSyncServiceProvider;

  /**
   * Supplies the last constructor argument and is asked on every get, so whether services share
   * one instance depends on how this provider was bound.
   */
  private final Provider<CustomItemSyncService> customItemSyncServiceProvider;

  private final Provider<HomeService> homeServiceProvider;

  public CustomSyncService_Factory(Provider<SchedulerServiceApi> schedulerServiceApiProvider,
      Provider<ItemSyncApi> itemSyncApiProvider, Provider<ParcelApi> parcelApiProvider,
      Provider<StockPickSyncService> stockPickSyncServiceProvider,
      Provider<CustomItemSyncService> customItemSyncServiceProvider,
      Provider<HomeService> homeServiceProvider) {
    this.schedulerServiceApiProvider = schedulerServiceApiProvider;
    this.itemSyncApiProvider = itemSyncApiProvider;
    this.parcelApiProvider = parcelApiProvider;
    this.stockPickSyncServiceProvider = stockPickSyncServiceProvider;
    this.customItemSyncServiceProvider = customItemSyncServiceProvider;
    this.homeServiceProvider = homeServiceProvider;
  }

  @Override
  public CustomSyncService get() {
    CustomSyncService instance = newInstance(schedulerServiceApiProvider.get(), itemSyncApiProvider.get(), parcelApiProvider.get(), stockPickSyncServiceProvider.get(), customItemSyncServiceProvider.get());
    // As in the item sync factory, the home service arrives only after construction, so the
    // CustomSyncService constructor cannot use it.
    CustomSyncService_MembersInjector.injectHomeService(instance, homeServiceProvider.get());
    return instance;
  }

  public static CustomSyncService_Factory create(
      Provider<SchedulerServiceApi> schedulerServiceApiProvider,
      Provider<ItemSyncApi> itemSyncApiProvider, Provider<ParcelApi> parcelApiProvider,
      Provider<StockPickSyncService> stockPickSyncServiceProvider,
      Provider<CustomItemSyncService> customItemSyncServiceProvider,
      Provider<HomeService> homeServiceProvider) {
    return new CustomSyncService_Factory(schedulerServiceApiProvider, itemSyncApiProvider, parcelApiProvider, stockPickSyncServiceProvider, customItemSyncServiceProvider, homeServiceProvider);
  }

  public static CustomSyncService newInstance(SchedulerServiceApi schedulerServiceApi,
      ItemSyncApi itemSyncApi, ParcelApi parcelApi, StockPickSyncService stockPickSyncService,
      CustomItemSyncService customItemSyncService) {
    // newInstance alone leaves the homeService field unset by this factory, and the caller must
    // inject it afterwards.
    return new CustomSyncService(schedulerServiceApi, itemSyncApi, parcelApi, stockPickSyncService, customItemSyncService);
  }
}
