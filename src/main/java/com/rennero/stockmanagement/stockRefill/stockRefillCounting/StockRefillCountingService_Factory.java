/*
 * Dagger factory for StockRefillCountingService, which has no dependencies. create() returns one
 * lazily built shared factory, while get() and newInstance() construct a new service on every
 * call.
 */
package com.rennero.stockmanagement.stockRefill.stockRefillCounting;

import dagger.internal.Factory;

public final class StockRefillCountingService_Factory implements Factory<StockRefillCountingService> {
  @Override
  public StockRefillCountingService get() {
    return newInstance();
  }

  public static StockRefillCountingService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StockRefillCountingService newInstance() {
    return new StockRefillCountingService();
  }

  /**
   * The JVM initialises this holder on the first create() call, which gives a lazy, thread-safe
   * singleton without explicit locking.
   */
  private static final class InstanceHolder {
    private static final StockRefillCountingService_Factory INSTANCE = new StockRefillCountingService_Factory();
  }
}
