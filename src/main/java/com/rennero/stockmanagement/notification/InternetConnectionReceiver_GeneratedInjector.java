/*
 * Declares the one method a component implements to inject an InternetConnectionReceiver.
 */
package com.rennero.stockmanagement.notification;

public interface InternetConnectionReceiver_GeneratedInjector {
  void injectInternetConnectionReceiver(
      InternetConnectionReceiver internetConnectionReceiver);
}
