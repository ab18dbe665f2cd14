/*
 * Builds CustomItemSyncService in two steps. First the constructor receives the scheduler API, the
 * product sync API, the parcel API and the stock pick sync service. Then the HomeService is
 * written into a field through CustomItemSyncService_MembersInjector. get returns the object only
 * after both steps, while a caller of the static newInstance gets an object whose home service
 * field this factory has not set.
 */
package com.rennero.stockmanagement.sync;

import com.rennero.stockmanagement.api.ProductSyncApi;
import com.rennero.stockmanagement.api.SchedulerServiceApi;
import com.rennero.stockmanagement.home.HomeService;
import com.rennero.stockmanagement.parcelAck.purchaseAck.ParcelApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomItemSyncService_Factory implements Factory<CustomItemSyncService> {
  private final Provider<SchedulerServiceApi> schedulerServiceApiProvider;

  /**
   * Supplies the second constructor argument, passed in the same position by get and newInstance.
   */
  private final Provider<ProductSyncApi> itemSplitSyncApiProvider;

  private final Provider<ParcelApi> parcelApiProvider;

  private final Provider<StockPickSyncService> stockPickSyncServiceProvider;

  private final Provider<HomeService> homeServiceProvider;

  public CustomItemSyncService_Factory(Provider<SchedulerServiceApi> schedulerServiceApiProvider,
      Provider<ProductSyncApi> itemSplitSyncApiProvider, Provider<ParcelApi> parcelApiProvider,
      Provider<StockPickSyncService> stockPickSyncServiceProvider,
      Provider<HomeService> homeServiceProvider) {
    this.schedulerServiceApiProvider = schedulerServiceApiProvider;
    this.itemSplitSyncApiProvider = itemSplitSyncApiProvider;
    this.parcelApiProvider = parcelApiProvider;
    this.stockPickSyncServiceProvider = stockPickSyncServiceProvider;
    this.homeServiceProvider = homeServiceProvider;
  }

  @Override
  public CustomItemSyncService get() {
    CustomItemSyncService instance = newInstance(schedulerServiceApiProvider.get(), itemSplitSyncApiProvider.get(), parcelApiProvider.get(), stockPickSyncServiceProvider.get());
    // This field write needs the built instance, so it must follow construction. HomeService is
    // requested from its provider only after the four constructor dependencies, and the
    // constructor cannot see it.
    CustomItemSyncService_MembersInjector.injectHomeService(instance, homeServiceProvider.get());
    return instance;
  }

  public static CustomItemSyncService_Factory create(
      Provider<SchedulerServiceApi> schedulerServiceApiProvider,
      Provider<ProductSyncApi> itemSplitSyncApiProvider, Provider<ParcelApi> parcelApiProvider,
      Provider<StockPickSyncService> stockPickSyncServiceProvider,
      Provider<HomeService> homeServiceProvider) {
    return new CustomItemSyncService_Factory(schedulerServiceApiProvider, itemSplitSyncApiProvider, parcelApiProvider, stockPickSyncServiceProvider, homeServiceProvider);
  }

  public static CustomItemSyncService newInstance(SchedulerServiceApi schedulerServiceApi,
      ProductSyncApi itemSplitSyncApi, ParcelApi parcelApi,
      StockPickSyncService stockPickSyncService) {
    return new CustomItemSyncService(schedulerServiceApi, itemSplitSyncApi, parcelApi, stockPickSyncService);
  }
}
