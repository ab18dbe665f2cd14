/*
 * Declares the one method a component implements to inject a DeviceRegistrationActivity.
 */
package com.rennero.stockmanagement.onboarding;

public interface DeviceRegistrationActivity_GeneratedInjector {
  void injectDeviceRegistrationActivity(
      DeviceRegistrationActivity deviceRegistrationActivity);
}
