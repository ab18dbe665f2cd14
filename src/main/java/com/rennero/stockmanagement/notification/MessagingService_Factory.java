/*
 * Produces a MessagingService by calling its no-argument constructor, then assigning homeService
 * and stockPickSyncService through MessagingService_MembersInjector's static setters. Both
 * providers are asked again on each get(), so the result has whatever sharing the providers'
 * scopes give.
 */
package com.rennero.stockmanagement.notification;

import com.rennero.stockmanagement.home.HomeService;
import com.rennero.stockmanagement.sync.StockPickSyncService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagingService_Factory implements Factory<MessagingService> {
  private final Provider<HomeService> homeServiceProvider;

  private final Provider<StockPickSyncService> stockPickSyncServiceProvider;

  public MessagingService_Factory(Provider<HomeService> homeServiceProvider,
      Provider<StockPickSyncService> stockPickSyncServiceProvider) {
    this.homeServiceProvider = homeServiceProvider;
    this.stockPickSyncServiceProvider = stockPickSyncServiceProvider;
  }

  @Override
  public MessagingService get() {
    MessagingService instance = newInstance();
    // The home service is set before the stock-pick sync service. If the second provider throws,
    // the half-injected instance is dropped rather than returned.
    MessagingService_MembersInjector.injectHomeService(instance, homeServiceProvider.get());
    MessagingService_MembersInjector.injectStockPickSyncService(instance, stockPickSyncServiceProvider.get());
    return instance;
  }

  public static MessagingService_Factory create(Provider<HomeService> homeServiceProvider,
      Provider<StockPickSyncService> stockPickSyncServiceProvider) {
    return new MessagingService_Factory(homeServiceProvider, stockPickSyncServiceProvider);
  }

  public static MessagingService newInstance() {
    return new MessagingService();
  }
}
