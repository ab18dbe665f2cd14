/*
 * Supplies ExpiryViewModel instances through Dagger's Factory interface: get builds a new view
 * model on each call, while create returns one shared factory.
 */
package com.rennero.stockmanagement.expiry;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExpiryViewModel_Factory implements Factory<ExpiryViewModel> {
  @Override
  public ExpiryViewModel get() {
    return newInstance();
  }

  public static ExpiryViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExpiryViewModel newInstance() {
    return new ExpiryViewModel();
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialized on first use of create, so the single factory is built
     * lazily.
     */
    private static final ExpiryViewModel_Factory INSTANCE = new ExpiryViewModel_Factory();
  }
}
