/*
 * Supplies OSECountingService instances, which take no dependencies. create returns one shared
 * factory held in a holder class, while every get() constructs a new service.
 */
package com.rennero.stockmanagement.ose.counting;

import dagger.internal.Factory;

public final class OSECountingService_Factory implements Factory<OSECountingService> {
  @Override
  public OSECountingService get() {
    return newInstance();
  }

  public static OSECountingService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OSECountingService newInstance() {
    return new OSECountingService();
  }

  /**
   * The JVM initializes this holder only on first access to INSTANCE, so the factory is created
   * lazily and once.
   */
  private static final class InstanceHolder {
    private static final OSECountingService_Factory INSTANCE = new OSECountingService_Factory();
  }
}
