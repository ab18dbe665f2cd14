/*
 * Declares the hook through which a SplashActivity receives injected members.
 */
package com.rennero.stockmanagement.onboarding.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
