/*
 * Produces GRNCameraViewModel objects from six services: GRNDataService, GRNHomeService,
 * OSEHomeService, POHomeService, OSEScanningService and OSECountingService. The constructor only
 * stores one Provider per service, and nothing is resolved until get() runs. get() then asks every
 * provider for a value and passes the six results to newInstance, which calls the view model's
 * constructor in the same order. The static create and newInstance methods give two entry points:
 * one for callers holding providers, one for callers holding ready services.
 */
package com.rennero.stockmanagement.grn.scanning;

import com.rennero.stockmanagement.grn.dataservice.GRNDataService;
import com.rennero.stockmanagement.grn.home.GRNHomeService;
import com.rennero.stockmanagement.ose.counting.OSECountingService;
import com.rennero.stockmanagement.ose.home.OSEHomeService;
import com.rennero.stockmanagement.ose.scanning.OSEScanningService;
import com.rennero.stockmanagement.purchaseOrder.home.POHomeService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GRNCameraViewModel_Factory implements Factory<GRNCameraViewModel> {
  // Each dependency is kept as a Provider rather than a value, so every get() call obtains
  // whatever the binding yields at that moment, whether a shared scoped instance or a new one.
  private final Provider<GRNDataService> grnDataServiceProvider;

  private final Provider<GRNHomeService> grnHomeServiceProvider;

  private final Provider<OSEHomeService> oseHomeServiceProvider;

  private final Provider<POHomeService> poHomeServiceProvider;

  private final Provider<OSEScanningService> oseScanningServiceProvider;

  private final Provider<OSECountingService> oseCountingServiceProvider;

  public GRNCameraViewModel_Factory(Provider<GRNDataService> grnDataServiceProvider,
      Provider<GRNHomeService> grnHomeServiceProvider,
      Provider<OSEHomeService> oseHomeServiceProvider,
      Provider<POHomeService> poHomeServiceProvider,
      Provider<OSEScanningService> oseScanningServiceProvider,
      Provider<OSECountingService> oseCountingServiceProvider) {
    this.grnDataServiceProvider = grnDataServiceProvider;
    this.grnHomeServiceProvider = grnHomeServiceProvider;
    this.oseHomeServiceProvider = oseHomeServiceProvider;
    this.poHomeServiceProvider = poHomeServiceProvider;
    this.oseScanningServiceProvider = oseScanningServiceProvider;
    this.oseCountingServiceProvider = oseCountingServiceProvider;
  }

  @Override
  public GRNCameraViewModel get() {
    // All six providers are queried on each call, in constructor order. Because the six types all
    // differ, a mismatch with the constructor's parameter order fails to compile instead of
    // silently miswiring a service.
    return newInstance(grnDataServiceProvider.get(), grnHomeServiceProvider.get(), oseHomeServiceProvider.get(), poHomeServiceProvider.get(), oseScanningServiceProvider.get(), oseCountingServiceProvider.get());
  }

  // Static equivalent of the constructor; it takes the same six providers in the same order.
  public static GRNCameraViewModel_Factory create(Provider<GRNDataService> grnDataServiceProvider,
      Provider<GRNHomeService> grnHomeServiceProvider,
      Provider<OSEHomeService> oseHomeServiceProvider,
      Provider<POHomeService> poHomeServiceProvider,
      Provider<OSEScanningService> oseScanningServiceProvider,
      Provider<OSECountingService> oseCountingServiceProvider) {
    return new GRNCameraViewModel_Factory(grnDataServiceProvider, grnHomeServiceProvider, oseHomeServiceProvider, poHomeServiceProvider, oseScanningServiceProvider, oseCountingServiceProvider);
  }

  public static GRNCameraViewModel newInstance(GRNDataService grnDataService,
      GRNHomeService grnHomeService, OSEHomeService oseHomeService, POHomeService poHomeService,
      OSEScanningService oseScanningService, OSECountingService oseCountingService) {
    // Direct construction path for callers that already hold all six services. It performs no null
    // checks, so a null argument reaches the view model's constructor unchanged.
    return new GRNCameraViewModel(grnDataService, grnHomeService, oseHomeService, poHomeService, oseScanningService, oseCountingService);
  }
}
