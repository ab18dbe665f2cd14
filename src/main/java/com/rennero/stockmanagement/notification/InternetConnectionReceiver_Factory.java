/*
 * Creates InternetConnectionReceiver objects with the no-argument constructor, then sets four
 * service fields by field injection. It reuses the static setters of
 * InternetConnectionReceiver_MembersInjector, so the factory and the members injector share one
 * assignment routine per field. The four providers are stored when the factory is built and are
 * not called then. Each get() call asks every provider for a value again, and the receiver gets
 * whatever sharing the providers' scopes give.
 */
package com.rennero.stockmanagement.notification;

import com.rennero.stockmanagement.counting.CountingService;
import com.rennero.stockmanagement.grn.scanneditems.GRNScannedItemsService;
import com.rennero.stockmanagement.grn.sync.GRNServerUtilService;
import com.rennero.stockmanagement.sync.CustomSyncService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InternetConnectionReceiver_Factory implements Factory<InternetConnectionReceiver> {
  private final Provider<GRNScannedItemsService> grnScannedItemsServiceProvider;

  private final Provider<GRNServerUtilService> gRNServerUtilServiceProvider;

  private final Provider<CountingService> countingServiceProvider;

  private final Provider<CustomSyncService> customSyncServiceProvider;

  public InternetConnectionReceiver_Factory(
      Provider<GRNScannedItemsService> grnScannedItemsServiceProvider,
      Provider<GRNServerUtilService> gRNServerUtilServiceProvider,
      Provider<CountingService> countingServiceProvider,
      Provider<CustomSyncService> customSyncServiceProvider) {
    this.grnScannedItemsServiceProvider = grnScannedItemsServiceProvider;
    this.gRNServerUtilServiceProvider = gRNServerUtilServiceProvider;
    this.countingServiceProvider = countingServiceProvider;
    this.customSyncServiceProvider = customSyncServiceProvider;
  }

  @Override
  public InternetConnectionReceiver get() {
    // The receiver is built empty first, so its constructor runs before any of the four service
    // fields is set.
    InternetConnectionReceiver instance = newInstance();
    InternetConnectionReceiver_MembersInjector.injectGrnScannedItemsService(instance, grnScannedItemsServiceProvider.get());
    InternetConnectionReceiver_MembersInjector.injectGRNServerUtilService(instance, gRNServerUtilServiceProvider.get());
    InternetConnectionReceiver_MembersInjector.injectCountingService(instance, countingServiceProvider.get());
    InternetConnectionReceiver_MembersInjector.injectCustomSyncService(instance, customSyncServiceProvider.get());
    return instance;
  }

  public static InternetConnectionReceiver_Factory create(
      Provider<GRNScannedItemsService> grnScannedItemsServiceProvider,
      Provider<GRNServerUtilService> gRNServerUtilServiceProvider,
      Provider<CountingService> countingServiceProvider,
      Provider<CustomSyncService> customSyncServiceProvider) {
    return new InternetConnectionReceiver_Factory(grnScannedItemsServiceProvider, gRNServerUtilServiceProvider, countingServiceProvider, customSyncServiceProvider);
  }

  /**
   * Builds the receiver without injecting anything; callers that use this directly get an object
   * whose four service fields have not been set.
   */
  public static InternetConnectionReceiver newInstance() {
    return new InternetConnectionReceiver();
  }
}
