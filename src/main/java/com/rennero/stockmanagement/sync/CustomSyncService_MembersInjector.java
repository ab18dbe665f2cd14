/*
 * Sets the HomeService field of a CustomSyncService, either from a provider or from a ready value.
 * CustomSyncService_Factory uses the static setter right after building the service, and
 * injectMembers serves callers that already hold an instance.
 */
package com.rennero.stockmanagement.sync;

import com.rennero.stockmanagement.home.HomeService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomSyncService_MembersInjector implements MembersInjector<CustomSyncService> {
  private final Provider<HomeService> homeServiceProvider;

  public CustomSyncService_MembersInjector(Provider<HomeService> homeServiceProvider) {
    this.homeServiceProvider = homeServiceProvider;
  }

  public static MembersInjector<CustomSyncService> create(
      Provider<HomeService> homeServiceProvider) {
    return new CustomSyncService_MembersInjector(homeServiceProvider);
  }

  @Override
  public void injectMembers(CustomSyncService instance) {
    injectHomeService(instance, homeServiceProvider.get());
  }

  public static void injectHomeService(CustomSyncService instance, HomeService homeService) {
    // A direct field write that replaces any earlier value.
    instance.homeService = homeService;
  }
}
