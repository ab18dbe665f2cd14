/*
 * Supplies OSEHomeService objects through a stateless factory: create returns one shared factory,
 * and each get builds a new service via newInstance.
 */
package com.rennero.stockmanagement.ose.home;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OSEHomeService_Factory implements Factory<OSEHomeService> {
  @Override
  public OSEHomeService get() {
    return newInstance();
  }

  public static OSEHomeService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OSEHomeService newInstance() {
    return new OSEHomeService();
  }

  // The holder class delays building the shared factory until create first touches it, and class
  // initialization makes sure it is built only once.
  private static final class InstanceHolder {
    private static final OSEHomeService_Factory INSTANCE = new OSEHomeService_Factory();
  }
}
