/*
 * Assigns homeService and stockPickSyncService on an existing MessagingService from two stored
 * providers. injectMembers resolves each provider in turn and passes the value to a static setter.
 * MessagingService_Factory calls the same setters after it constructs an instance.
 */
package com.rennero.stockmanagement.notification;

import com.rennero.stockmanagement.home.HomeService;
import com.rennero.stockmanagement.sync.StockPickSyncService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessagingService_MembersInjector implements MembersInjector<MessagingService> {
  private final Provider<HomeService> homeServiceProvider;

  private final Provider<StockPickSyncService> stockPickSyncServiceProvider;

  public MessagingService_MembersInjector(Provider<HomeService> homeServiceProvider,
      Provider<StockPickSyncService> stockPickSyncServiceProvider) {
    this.homeServiceProvider = homeServiceProvider;
    this.stockPickSyncServiceProvider = stockPickSyncServiceProvider;
  }

  public static MembersInjector<MessagingService> create(Provider<HomeService> homeServiceProvider,
      Provider<StockPickSyncService> stockPickSyncServiceProvider) {
    return new MessagingService_MembersInjector(homeServiceProvider, stockPickSyncServiceProvider);
  }

  @Override
  public void injectMembers(MessagingService instance) {
    // Each call fetches new values from the providers, so injecting one instance twice replaces
    // both fields.
    injectHomeService(instance, homeServiceProvider.get());
    injectStockPickSyncService(instance, stockPickSyncServiceProvider.get());
  }

  public static void injectHomeService(MessagingService instance, HomeService homeService) {
    // A plain field write with no null check, so a provider that returns null leaves the field
    // null.
    instance.homeService = homeService;
  }

  public static void injectStockPickSyncService(MessagingService instance,
      StockPickSyncService stockPickSyncService) {
    instance.stockPickSyncService = stockPickSyncService;
  }
}
