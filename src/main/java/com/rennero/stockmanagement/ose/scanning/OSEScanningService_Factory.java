/*
 * Supplies OSEScanningService objects: create hands out one shared, stateless factory, and each
 * get builds a new service through newInstance.
 */
package com.rennero.stockmanagement.ose.scanning;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OSEScanningService_Factory implements Factory<OSEScanningService> {
  @Override
  public OSEScanningService get() {
    return newInstance();
  }

  public static OSEScanningService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OSEScanningService newInstance() {
    return new OSEScanningService();
  }

  // Delays creating the shared factory until create first reads INSTANCE, and class initialization
  // builds it exactly once.
  private static final class InstanceHolder {
    private static final OSEScanningService_Factory INSTANCE = new OSEScanningService_Factory();
  }
}
