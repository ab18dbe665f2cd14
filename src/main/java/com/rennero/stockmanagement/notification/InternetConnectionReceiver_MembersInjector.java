/*
 * Sets four service fields on an InternetConnectionReceiver that already exists. injectMembers
 * takes one value from each stored provider and hands it to a public static setter.
 * InternetConnectionReceiver_Factory calls the same setters right after it builds a receiver, so a
 * change to how any field is assigned affects both paths. Calling injectMembers again on the same
 * instance fetches new values and replaces all four fields.
 */
package com.rennero.stockmanagement.notification;

import com.rennero.stockmanagement.counting.CountingService;
import com.rennero.stockmanagement.grn.scanneditems.GRNScannedItemsService;
import com.rennero.stockmanagement.grn.sync.GRNServerUtilService;
import com.rennero.stockmanagement.sync.CustomSyncService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InternetConnectionReceiver_MembersInjector implements MembersInjector<InternetConnectionReceiver> {
  /**
   * The providers are kept unresolved; no service is requested until injectMembers runs.
   */
  private final Provider<GRNScannedItemsService> grnScannedItemsServiceProvider;

  private final Provider<GRNServerUtilService> gRNServerUtilServiceProvider;

  private final Provider<CountingService> countingServiceProvider;

  private final Provider<CustomSyncService> customSyncServiceProvider;

  public InternetConnectionReceiver_MembersInjector(
      Provider<GRNScannedItemsService> grnScannedItemsServiceProvider,
      Provider<GRNServerUtilService> gRNServerUtilServiceProvider,
      Provider<CountingService> countingServiceProvider,
      Provider<CustomSyncService> customSyncServiceProvider) {
    this.grnScannedItemsServiceProvider = grnScannedItemsServiceProvider;
    this.gRNServerUtilServiceProvider = gRNServerUtilServiceProvider;
    this.countingServiceProvider = countingServiceProvider;
    this.customSyncServiceProvider = customSyncServiceProvider;
  }

  public static MembersInjector<InternetConnectionReceiver> create(
      Provider<GRNScannedItemsService> grnScannedItemsServiceProvider,
      Provider<GRNServerUtilService> gRNServerUtilServiceProvider,
      Provider<CountingService> countingServiceProvider,
      Provider<CustomSyncService> customSyncServiceProvider) {
    return new InternetConnectionReceiver_MembersInjector(grnScannedItemsServiceProvider, gRNServerUtilServiceProvider, countingServiceProvider, customSyncServiceProvider);
  }

  @Override
  public void injectMembers(InternetConnectionReceiver instance) {
    // Fields are filled in a fixed order: scanned items, server util, counting, custom sync. Each
    // provider's get() runs just before its own assignment, so if one provider throws, the earlier
    // fields are already set and the later ones stay unset.
    injectGrnScannedItemsService(instance, grnScannedItemsServiceProvider.get());
    injectGRNServerUtilService(instance, gRNServerUtilServiceProvider.get());
    injectCountingService(instance, countingServiceProvider.get());
    injectCustomSyncService(instance, customSyncServiceProvider.get());
  }

  public static void injectGrnScannedItemsService(InternetConnectionReceiver instance,
      GRNScannedItemsService grnScannedItemsService) {
    // A direct field write, so the receiver's fields must be non-private and reachable from this
    // package. A provider that returns null leaves this field null, because nothing here checks
    // for it.
    instance.grnScannedItemsService = grnScannedItemsService;
  }

  /**
   * The target field is spelled gRNServerUtilService, so a rename on the receiver must be matched
   * here and in the factory.
   */
  public static void injectGRNServerUtilService(InternetConnectionReceiver instance,
      GRNServerUtilService GRNServerUtilService) {
    instance.gRNServerUtilService = GRNServerUtilService;
  }

  public static void injectCountingService(InternetConnectionReceiver instance,
      CountingService countingService) {
    instance.countingService = countingService;
  }

  public static void injectCustomSyncService(InternetConnectionReceiver instance,
      CustomSyncService customSyncService) {
    instance.customSyncService = customSyncService;
  }
}
