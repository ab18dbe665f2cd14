/*
 * Writes the HomeService field of a CustomItemSyncService, either from the held provider through
 * injectMembers or directly through the static injectHomeService. The service's factory calls that
 * static method right after construction.
 */
package com.rennero.stockmanagement.sync;

import com.rennero.stockmanagement.home.HomeService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomItemSyncService_MembersInjector implements MembersInjector<CustomItemSyncService> {
  private final Provider<HomeService> homeServiceProvider;

  public CustomItemSyncService_MembersInjector(Provider<HomeService> homeServiceProvider) {
    this.homeServiceProvider = homeServiceProvider;
  }

  public static MembersInjector<CustomItemSyncService> create(
      Provider<HomeService> homeServiceProvider) {
    return new CustomItemSyncService_MembersInjector(homeServiceProvider);
  }

  @Override
  public void injectMembers(CustomItemSyncService instance) {
    // Each call pulls a fresh value from the provider, so repeated injection can replace the
    // field.
    injectHomeService(instance, homeServiceProvider.get());
  }

  public static void injectHomeService(CustomItemSyncService instance, HomeService homeService) {
    instance.homeService = homeService;
  }
}
