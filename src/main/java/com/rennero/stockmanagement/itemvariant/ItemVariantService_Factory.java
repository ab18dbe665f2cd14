/*
 * Builds ItemVariantService objects, which need no dependencies, through one shared factory
 * instance.
 */
package com.rennero.stockmanagement.itemvariant;

import dagger.internal.Factory;

public final class ItemVariantService_Factory implements Factory<ItemVariantService> {
  @Override
  public ItemVariantService get() {
    return newInstance();
  }

  public static ItemVariantService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ItemVariantService newInstance() {
    return new ItemVariantService();
  }

  /**
   * The JVM initializes this holder class on first access, so INSTANCE is created once, on the
   * first call to create().
   */
  private static final class InstanceHolder {
    private static final ItemVariantService_Factory INSTANCE = new ItemVariantService_Factory();
  }
}
