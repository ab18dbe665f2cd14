/*
 * Declares the one method a component implements to inject a MessagingService.
 */
package com.rennero.stockmanagement.notification;

public interface MessagingService_GeneratedInjector {
  void injectMessagingService(MessagingService messagingService);
}
