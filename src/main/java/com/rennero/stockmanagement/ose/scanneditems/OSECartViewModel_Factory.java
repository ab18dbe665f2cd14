/*
 * Builds OSECartViewModel instances from seven services drawn from the home, OSE home, OSE cart,
 * GRN and OSE counting code. The providers are stored untouched at construction. get resolves all
 * seven in constructor order and hands them to newInstance. create is a static alias for the
 * constructor, and newInstance lets a caller build the view model from ready services without
 * providers.
 */
package com.rennero.stockmanagement.ose.scanneditems;

import com.rennero.stockmanagement.grn.dataservice.GRNDataService;
import com.rennero.stockmanagement.grn.home.GRNHomeService;
import com.rennero.stockmanagement.grn.scanneditems.GRNScannedItemsService;
import com.rennero.stockmanagement.home.HomeService;
import com.rennero.stockmanagement.ose.counting.OSECountingService;
import com.rennero.stockmanagement.ose.home.OSEHomeService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OSECartViewModel_Factory implements Factory<OSECartViewModel> {
  // None of these providers is called until get runs, so constructing the factory does not create
  // any service.
  private final Provider<HomeService> homeServiceProvider;

  private final Provider<OSECartService> oseCartServiceProvider;

  private final Provider<OSEHomeService> oseHomeServiceProvider;

  private final Provider<GRNScannedItemsService> grnScannedItemsServiceProvider;

  private final Provider<GRNDataService> grnDataServiceProvider;

  private final Provider<GRNHomeService> grnHomeServiceProvider;

  private final Provider<OSECountingService> oseCountingServiceProvider;

  public OSECartViewModel_Factory(Provider<HomeService> homeServiceProvider,
      Provider<OSECartService> oseCartServiceProvider,
      Provider<OSEHomeService> oseHomeServiceProvider,
      Provider<GRNScannedItemsService> grnScannedItemsServiceProvider,
      Provider<GRNDataService> grnDataServiceProvider,
      Provider<GRNHomeService> grnHomeServiceProvider,
      Provider<OSECountingService> oseCountingServiceProvider) {
    this.homeServiceProvider = homeServiceProvider;
    this.oseCartServiceProvider = oseCartServiceProvider;
    this.oseHomeServiceProvider = oseHomeServiceProvider;
    this.grnScannedItemsServiceProvider = grnScannedItemsServiceProvider;
    this.grnDataServiceProvider = grnDataServiceProvider;
    this.grnHomeServiceProvider = grnHomeServiceProvider;
    this.oseCountingServiceProvider = oseCountingServiceProvider;
  }

  @Override
  public OSECartViewModel get() {
    // Makes seven provider calls in a fixed order. If one throws, the calls after it are skipped
    // and no view model is created.
    return newInstance(homeServiceProvider.get(), oseCartServiceProvider.get(), oseHomeServiceProvider.get(), grnScannedItemsServiceProvider.get(), grnDataServiceProvider.get(), grnHomeServiceProvider.get(), oseCountingServiceProvider.get());
  }

  // Each call returns a new factory that wraps the given providers; there is no shared instance as
  // there is with dependency-free factories.
  public static OSECartViewModel_Factory create(Provider<HomeService> homeServiceProvider,
      Provider<OSECartService> oseCartServiceProvider,
      Provider<OSEHomeService> oseHomeServiceProvider,
      Provider<GRNScannedItemsService> grnScannedItemsServiceProvider,
      Provider<GRNDataService> grnDataServiceProvider,
      Provider<GRNHomeService> grnHomeServiceProvider,
      Provider<OSECountingService> oseCountingServiceProvider) {
    return new OSECartViewModel_Factory(homeServiceProvider, oseCartServiceProvider, oseHomeServiceProvider, grnScannedItemsServiceProvider, grnDataServiceProvider, grnHomeServiceProvider, oseCountingServiceProvider);
  }

  // The argument order must match the OSECartViewModel constructor. Several parameter types come
  // from other feature packages, so a signature change there breaks this call.
  public static OSECartViewModel newInstance(HomeService homeService,
      OSECartService oseCartService, OSEHomeService oseHomeService,
      GRNScannedItemsService grnScannedItemsService, GRNDataService grnDataService,
      GRNHomeService grnHomeService, OSECountingService oseCountingService) {
    return new OSECartViewModel(homeService, oseCartService, oseHomeService, grnScannedItemsService, grnDataService, grnHomeService, oseCountingService);
  }
}
