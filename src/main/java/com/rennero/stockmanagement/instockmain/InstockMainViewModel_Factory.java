/*
 * Builds InstockMainViewModel objects for Dagger from providers of HomeService, CustomSyncService,
 * OnboardingService and SchedulerServiceApi. The four providers are stored at construction. Each
 * get reads all four and forwards the values in constructor order through newInstance. No instance
 * is cached, so every get makes a new view model, while sharing of the services depends on the
 * providers.
 */
package com.rennero.stockmanagement.instockmain;

import com.rennero.stockmanagement.api.SchedulerServiceApi;
import com.rennero.stockmanagement.home.HomeService;
import com.rennero.stockmanagement.onboarding.OnboardingService;
import com.rennero.stockmanagement.sync.CustomSyncService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InstockMainViewModel_Factory implements Factory<InstockMainViewModel> {
  private final Provider<HomeService> homeServiceProvider;

  private final Provider<CustomSyncService> customSyncServiceProvider;

  private final Provider<OnboardingService> onboardingServiceProvider;

  private final Provider<SchedulerServiceApi> schedulerServiceApiProvider;

  public InstockMainViewModel_Factory(Provider<HomeService> homeServiceProvider,
      Provider<CustomSyncService> customSyncServiceProvider,
      Provider<OnboardingService> onboardingServiceProvider,
      Provider<SchedulerServiceApi> schedulerServiceApiProvider) {
    this.homeServiceProvider = homeServiceProvider;
    this.customSyncServiceProvider = customSyncServiceProvider;
    this.onboardingServiceProvider = onboardingServiceProvider;
    this.schedulerServiceApiProvider = schedulerServiceApiProvider;
  }

  // Arguments are evaluated left to right, so the home service is requested first and the
  // scheduler API last. A failing provider stops the build before the constructor runs.
  @Override
  public InstockMainViewModel get() {
    return newInstance(homeServiceProvider.get(), customSyncServiceProvider.get(), onboardingServiceProvider.get(), schedulerServiceApiProvider.get());
  }

  public static InstockMainViewModel_Factory create(Provider<HomeService> homeServiceProvider,
      Provider<CustomSyncService> customSyncServiceProvider,
      Provider<OnboardingService> onboardingServiceProvider,
      Provider<SchedulerServiceApi> schedulerServiceApiProvider) {
    return new InstockMainViewModel_Factory(homeServiceProvider, customSyncServiceProvider, onboardingServiceProvider, schedulerServiceApiProvider);
  }

  // Parameter order matches the InstockMainViewModel constructor. All four types differ, so a swap
  // would fail to compile instead of wiring a service to the wrong slot.
  public static InstockMainViewModel newInstance(HomeService homeService,
      CustomSyncService customSyncService, OnboardingService onboardingService,
      SchedulerServiceApi schedulerServiceApi) {
    return new InstockMainViewModel(homeService, customSyncService, onboardingService, schedulerServiceApi);
  }
}
