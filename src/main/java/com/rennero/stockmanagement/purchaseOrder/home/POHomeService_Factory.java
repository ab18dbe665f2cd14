/*
 * Dagger factory for POHomeService, which takes no dependencies. create always returns one shared
 * factory held in the nested holder class, which the JVM builds on first use, while get still
 * builds a new service on each call.
 */
package com.rennero.stockmanagement.purchaseOrder.home;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class POHomeService_Factory implements Factory<POHomeService> {
  @Override
  public POHomeService get() {
    return newInstance();
  }

  public static POHomeService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static POHomeService newInstance() {
    return new POHomeService();
  }

  private static final class InstanceHolder {
    private static final POHomeService_Factory INSTANCE = new POHomeService_Factory();
  }
}
