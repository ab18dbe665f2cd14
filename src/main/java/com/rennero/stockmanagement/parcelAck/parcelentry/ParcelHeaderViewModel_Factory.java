/*
 * Builds ParcelHeaderViewModel instances from two providers, one for ParcelHomeService and one for
 * PurchaseAckService. Constructing the factory only stores the providers and touches neither
 * service. Both services are fetched in get(), and newInstance is the plain constructor path for
 * callers that already hold both.
 */
package com.rennero.stockmanagement.parcelAck.parcelentry;

import com.rennero.stockmanagement.parcelAck.ParcelHomeService;
import com.rennero.stockmanagement.parcelAck.purchaseAck.PurchaseAckService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ParcelHeaderViewModel_Factory implements Factory<ParcelHeaderViewModel> {
  private final Provider<ParcelHomeService> parcelHomeServiceProvider;

  private final Provider<PurchaseAckService> purchaseAckServiceProvider;

  public ParcelHeaderViewModel_Factory(Provider<ParcelHomeService> parcelHomeServiceProvider,
      Provider<PurchaseAckService> purchaseAckServiceProvider) {
    this.parcelHomeServiceProvider = parcelHomeServiceProvider;
    this.purchaseAckServiceProvider = purchaseAckServiceProvider;
  }

  @Override
  public ParcelHeaderViewModel get() {
    // Java evaluates arguments left to right, so ParcelHomeService is fetched before
    // PurchaseAckService, and if the first provider throws, the second is never asked.
    return newInstance(parcelHomeServiceProvider.get(), purchaseAckServiceProvider.get());
  }

  public static ParcelHeaderViewModel_Factory create(
      Provider<ParcelHomeService> parcelHomeServiceProvider,
      Provider<PurchaseAckService> purchaseAckServiceProvider) {
    return new ParcelHeaderViewModel_Factory(parcelHomeServiceProvider, purchaseAckServiceProvider);
  }

  public static ParcelHeaderViewModel newInstance(ParcelHomeService parcelHomeService,
      PurchaseAckService purchaseAckService) {
    return new ParcelHeaderViewModel(parcelHomeService, purchaseAckService);
  }
}
