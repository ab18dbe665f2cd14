/*
 * Supplies ItemCreationService objects, which need no dependencies. get() builds a new service on
 * every call, while create() always returns one shared factory object.
 */
package com.rennero.stockmanagement.newitemcreation;

import dagger.internal.Factory;

public final class ItemCreationService_Factory implements Factory<ItemCreationService> {
  @Override
  public ItemCreationService get() {
    return newInstance();
  }

  public static ItemCreationService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ItemCreationService newInstance() {
    return new ItemCreationService();
  }

  /**
   * Holder idiom: the shared factory is built on the first create() call, and class initialization
   * makes that one-time setup thread-safe.
   */
  private static final class InstanceHolder {
    private static final ItemCreationService_Factory INSTANCE = new ItemCreationService_Factory();
  }
}
