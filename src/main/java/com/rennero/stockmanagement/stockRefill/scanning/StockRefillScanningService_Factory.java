/*
 * Dagger factory for StockRefillScanningService, which needs no dependencies. create() returns one
 * shared, lazily built factory, while get() and newInstance() construct a new service on every
 * call.
 */
package com.rennero.stockmanagement.stockRefill.scanning;

import dagger.internal.Factory;

public final class StockRefillScanningService_Factory implements Factory<StockRefillScanningService> {
  @Override
  public StockRefillScanningService get() {
    return newInstance();
  }

  public static StockRefillScanningService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StockRefillScanningService newInstance() {
    return new StockRefillScanningService();
  }

  /**
   * The JVM initialises this holder class on the first create() call, which makes the singleton
   * lazy and thread-safe without locking.
   */
  private static final class InstanceHolder {
    private static final StockRefillScanningService_Factory INSTANCE = new StockRefillScanningService_Factory();
  }
}
