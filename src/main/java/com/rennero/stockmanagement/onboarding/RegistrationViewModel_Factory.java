/*
 * Creates a RegistrationViewModel from an OnboardingService and a HomeService. Both are taken from
 * providers when get() runs and passed to the view model's constructor. If the onboarding provider
 * wraps OnboardingService_Factory without a scope, each get() also builds a new OnboardingService
 * together with its nine dependencies.
 */
package com.rennero.stockmanagement.onboarding;

import com.rennero.stockmanagement.home.HomeService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationViewModel_Factory implements Factory<RegistrationViewModel> {
  private final Provider<OnboardingService> onboardingServiceProvider;

  private final Provider<HomeService> homeServiceProvider;

  public RegistrationViewModel_Factory(Provider<OnboardingService> onboardingServiceProvider,
      Provider<HomeService> homeServiceProvider) {
    this.onboardingServiceProvider = onboardingServiceProvider;
    this.homeServiceProvider = homeServiceProvider;
  }

  @Override
  public RegistrationViewModel get() {
    // The onboarding service is resolved before the home service, which matches the constructor's
    // parameter order. If the first provider throws, the home service is never requested.
    return newInstance(onboardingServiceProvider.get(), homeServiceProvider.get());
  }

  public static RegistrationViewModel_Factory create(
      Provider<OnboardingService> onboardingServiceProvider,
      Provider<HomeService> homeServiceProvider) {
    return new RegistrationViewModel_Factory(onboardingServiceProvider, homeServiceProvider);
  }

  public static RegistrationViewModel newInstance(OnboardingService onboardingService,
      HomeService homeService) {
    return new RegistrationViewModel(onboardingService, homeService);
  }
}
