package com.rennero.stockmanagement.parcelAck;

import com.rennero.stockmanagement.api.SchedulerServiceApi;
import com.rennero.stockmanagement.home.HomeService;
import com.rennero.stockmanagement.onboarding.OnboardingService;
import com.rennero.stockmanagement.parcelAck.purchaseAck.PurchaseAckService;
import com.rennero.stockmanagement.sync.CustomSyncService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ParcelViewModel objects from five services, each held as a Provider so that no service is
 * looked up until get runs. The constructor and create only store the providers. get pulls one
 * value from each provider and passes them to newInstance, which calls the view model constructor
 * in a fixed order.
 */
public final class ParcelViewModel_Factory implements Factory<ParcelViewModel> {
  /**
   * Each of these providers is resolved at every get call, not when the factory is built, so the
   * factory itself holds no service instances.
   */
  private final Provider<HomeService> homeServiceProvider;

  private final Provider<CustomSyncService> customSyncServiceProvider;

  private final Provider<SchedulerServiceApi> schedulerServiceApiProvider;

  private final Provider<OnboardingService> onBoardingServiceProvider;

  private final Provider<PurchaseAckService> purchaseAckServiceProvider;

  public ParcelViewModel_Factory(Provider<HomeService> homeServiceProvider,
      Provider<CustomSyncService> customSyncServiceProvider,
      Provider<SchedulerServiceApi> schedulerServiceApiProvider,
      Provider<OnboardingService> onBoardingServiceProvider,
      Provider<PurchaseAckService> purchaseAckServiceProvider) {
    this.homeServiceProvider = homeServiceProvider;
    this.customSyncServiceProvider = customSyncServiceProvider;
    this.schedulerServiceApiProvider = schedulerServiceApiProvider;
    this.onBoardingServiceProvider = onBoardingServiceProvider;
    this.purchaseAckServiceProvider = purchaseAckServiceProvider;
  }

  @Override
  public ParcelViewModel get() {
    // Resolves the five providers in turn and builds a new view model on every call. The arguments
    // are positional and must follow the ParcelViewModel constructor's order: home, custom sync,
    // scheduler API, onboarding, then purchase-ack.
    return newInstance(homeServiceProvider.get(), customSyncServiceProvider.get(), schedulerServiceApiProvider.get(), onBoardingServiceProvider.get(), purchaseAckServiceProvider.get());
  }

  /**
   * Performs no lookups; it only wraps the providers in a new factory for later get calls.
   */
  public static ParcelViewModel_Factory create(Provider<HomeService> homeServiceProvider,
      Provider<CustomSyncService> customSyncServiceProvider,
      Provider<SchedulerServiceApi> schedulerServiceApiProvider,
      Provider<OnboardingService> onBoardingServiceProvider,
      Provider<PurchaseAckService> purchaseAckServiceProvider) {
    return new ParcelViewModel_Factory(homeServiceProvider, customSyncServiceProvider, schedulerServiceApiProvider, onBoardingServiceProvider, purchaseAckServiceProvider);
  }

  /**
   * Builds the view model straight from already-resolved services, keeping the same parameter
   * order that get relies on.
   */
  public static ParcelViewModel newInstance(HomeService homeService,
      CustomSyncService customSyncService, SchedulerServiceApi schedulerServiceApi,
      OnboardingService onBoardingService, PurchaseAckService purchaseAckService) {
    return new ParcelViewModel(homeService, customSyncService, schedulerServiceApi, onBoardingService, purchaseAckService);
  }
}
