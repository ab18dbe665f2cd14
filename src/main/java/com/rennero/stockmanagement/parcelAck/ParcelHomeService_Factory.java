/*
 * Supplies ParcelHomeService instances with no dependencies. A single factory object is shared,
 * but each get constructs a separate service.
 */
package com.rennero.stockmanagement.parcelAck;

import dagger.internal.Factory;

public final class ParcelHomeService_Factory implements Factory<ParcelHomeService> {
  @Override
  public ParcelHomeService get() {
    return newInstance();
  }

  public static ParcelHomeService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ParcelHomeService newInstance() {
    return new ParcelHomeService();
  }

  /**
   * Lazy holder: the shared factory is created once, on the first create call, through JVM class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final ParcelHomeService_Factory INSTANCE = new ParcelHomeService_Factory();
  }
}
